/*
 * Receives recharge and spend records posted by a client, validates them one rule at a time and
 * stores them through services inherited from BaseController. Each handler first reads the body
 * into a domain object with getRequestObject and checks the customer number. It then confirms the
 * customer exists, verifies the caller with isValidCustomer, and checks the amounts and the
 * transaction id. Only after rejecting an id that is already stored does it insert. Each failed
 * check returns at once with its own string code, so the first failing rule decides the code, and
 * an insert that reports false gives "999".
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.model.AddMoneyInfoDomain;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.SpendBeanInfoDomian;
import cn.dravalia.utils.APIResponse;

import io.swagger.annotations.Api;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Api("用户手机号码与微博号码服务")
@RestController
@RequestMapping(value = "/adminservice")
public class MoneyOpraterController extends BaseController {
		
	private static final Logger LOGGER = LoggerFactory.getLogger(MoneyOpraterController.class);

	/**
	 * 充值控制器
	 * @param request
	 * @param response
	 * @return APIResponse
	 */
	@PostMapping("/synUserAddMoneyInfo")
	@ResponseBody
	public APIResponse synUserAddMoneyInfo(HttpServletRequest request, HttpServletResponse response) {
		// A null result means the body could not be turned into an AddMoneyInfoDomain, which is
		// reported as code "001".
		AddMoneyInfoDomain record = getRequestObject(request, AddMoneyInfoDomain.class);
		APIResponse<AddMoneyInfoDomain> responseDto = null;
		if (record == null) {
			responseDto = APIResponse.fail("请求参数非法或者为空");
			responseDto.setCode("001");
			return responseDto;
		}
		LOGGER.info("synUserAddMoneyInfo::" + record.toString());
		
		CustomerDomain customer = null;
		if (StringUtils.isEmpty(record.getCustomernum())) {
			responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
			responseDto.setCode("002");
			return responseDto;
		}
		// The lookup runs only after the empty check. A found record without a customernum still
		// counts as missing ("003"), and the login check after it runs only for an existing
		// customer.
		customer = customerService.selectByCustNum(record.getCustomernum());
		if (customer == null || StringUtils.isEmpty(customer.getCustomernum())) {
			responseDto = APIResponse.fail("信息不通过，用户的会员信息不存在");
			responseDto.setCode("003");
			return responseDto;
		}
		
		//用户身份校验
		if (!isValidCustomer(request, record.getCustomernum())) {
			responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
			responseDto.setCode("400");
			return responseDto;
		}
		// 校验金额
		if (record.getAddmountval() == null || record.getAddmountval().compareTo(BigDecimal.ZERO) <= 0) {
			responseDto = APIResponse.fail("参数校验不通过，充值金额信息不能为空");
			responseDto.setCode("004");
			return responseDto;
		}
		// 校验充值的用户爱豆 是否可用
		if (record.getBeannum() == null || record.getBeannum() <= 0) {
			responseDto = APIResponse.fail("参数校验不通过，充值的爱豆数量不能为空或者小于0");
			responseDto.setCode("005");
			return responseDto;
		}
		// 效验交易单号 不能重复
		if (StringUtils.isEmpty(record.getTransactionid())) {
			responseDto = APIResponse.fail("参数校验不通过，交易单号不能为空");
			responseDto.setCode("006");
			return responseDto;
		}
		// Any stored recharge with the same transactionid, whatever its customer, stops the
		// request with "007", so re-posting an id does not add a second row.
		HashMap<String, String> pramMp = new HashMap<String, String>();
		pramMp.put("transactionid", record.getTransactionid());
		List<AddMoneyInfoDomain> li = addMoneyInfoService.queryAddMoneyInfoList(pramMp);
		if (!CollectionUtils.isEmpty(li)) {
			responseDto = APIResponse.fail("该交易单号已经存在");
			responseDto.setCode("007");
			return responseDto;
		}

		boolean result = addMoneyInfoService.insert(record);
		if (result) {
			// On success the response body carries the submitted record back to the caller.
			responseDto = APIResponse.success(record);
		} else {
			LOGGER.error("synUserAddMoneyInfo error record=" + record.toString());
			responseDto = APIResponse.fail("服务端插入异常(1021)");
			responseDto.setCode("999");
		}
		LOGGER.info("synUserAddMoneyInfo::result" + responseDto.toString());
		return responseDto;
	}
	
	
	
	@PostMapping("/synUserSpendInfo")
	@ResponseBody
	public APIResponse synUserSpendInfo(HttpServletRequest request, HttpServletResponse response) {
		// This handler mirrors the recharge one but numbers its codes differently: "004" is the
		// bean amount, "005" an empty transaction id, "0051" a duplicate and "006" a missing
		// product number.
		SpendBeanInfoDomian record = getRequestObject(request, SpendBeanInfoDomian.class);
		APIResponse<SpendBeanInfoDomian> responseDto = null;
		if (record == null) {
			responseDto = APIResponse.fail("请求参数非法或者为空");
			responseDto.setCode("001");
			return responseDto;
		}
		LOGGER.info("synUserSpendInfo::" + record.toString());
		
		CustomerDomain customer = null;
		if (StringUtils.isEmpty(record.getCustomernum())) {
			responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
			responseDto.setCode("002");
			return responseDto;
		}
		customer = customerService.selectByCustNum(record.getCustomernum());
		if (customer == null || StringUtils.isEmpty(customer.getCustomernum())) {
			responseDto = APIResponse.fail("信息不通过，用户的会员信息不存在");
			responseDto.setCode("003");
			return responseDto;
		}
		
		//用户身份校验
		if (!isValidCustomer(request, record.getCustomernum())) {
			responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
			responseDto.setCode("400");
			return responseDto;
		}
		// 校验金额
		if (record.getSpendbeannum() == null || record.getSpendbeannum() <= 0) {
			responseDto = APIResponse.fail("参数校验不通过，消费金额信息不能为空或者小于0");
			responseDto.setCode("004");
			return responseDto;
		}
		
		// 效验交易单号 不能重复
		if (StringUtils.isEmpty(record.getTransactionid())) {
			responseDto = APIResponse.fail("参数校验不通过，交易单号不能为空");
			responseDto.setCode("005");
			return responseDto;
		}
		HashMap<String, String> pramMp = new HashMap<String, String>();
		pramMp.put("transactionid", record.getTransactionid());
		SpendBeanInfoDomian  spendBeanInfo = spendBeanInfoService.querySpendBeanInfo(pramMp);
		// A hit counts as a duplicate only if it carries a primary key, so an object returned with
		// a null spendbeaninfopk is treated as no match.
		if (spendBeanInfo != null && spendBeanInfo.getSpendbeaninfopk() !=null ) {
			responseDto = APIResponse.fail("该交易单号已经存在");
			responseDto.setCode("0051");
			return responseDto;
		}
		
		// 校验购买
		if (StringUtils.isEmpty(record.getProductnum())) {
			responseDto = APIResponse.fail("参数校验不通过，消费的产品编号不能为空");
			responseDto.setCode("006");
			return responseDto;
		}
		boolean result = spendBeanInfoService.insertSpendBeanInfo(record);
		if (result) {
			// Unlike the recharge handler, success here returns no data.
			responseDto = APIResponse.success();
		} else {
			LOGGER.error("synUserSpendInfo error record=" + record.toString());
			responseDto = APIResponse.fail("添加消费记录插入异常");
			responseDto.setCode("999");
		}
		LOGGER.info("synUserSpendInfo::result" + responseDto.toString());
		return responseDto;
	}
}
