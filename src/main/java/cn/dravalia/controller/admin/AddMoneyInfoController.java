/*
 * Admin endpoints for customer refill records: one renders a paged list view, and the other
 * records a manual refill and answers with JSON. The list handler builds a filter map from the
 * optional customernum parameter, passes it with page and limit to the service, and exposes the
 * resulting PageInfo as the dataList request attribute. The refill handler builds a record from
 * request parameters and validates it in a fixed order. It then stamps a generated transaction id,
 * checks that id against stored records and inserts the record.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.model.AddMoneyInfoDomain;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.service.addmoneyInfo.AddMoneyInfoService;
import cn.dravalia.utils.APIResponse;
import cn.dravalia.utils.id3.GenerateSequenceUtil;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 用户的充值记录
 */
@Api(value = "用户的充值记录服务")
@Controller
public class AddMoneyInfoController extends BaseController {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AddMoneyInfoController.class);
    /**
     * This private field hides the inherited public addMoneyInfoService, so methods in this class
     * use this injection.
     */
    @Autowired
    private AddMoneyInfoService addMoneyInfoService;
    
    @ApiOperation(value = "用户充值列表列表")
    @GetMapping(value = "/admin/addmoneyinfoList")
    public String addmoneyinfoList(
            @ApiParam(name = "page", value = "页数", required = false) @RequestParam(name="page",required=false,defaultValue = "1") int page,
            @ApiParam(name = "limit", value = "每页条数", required = false)  @RequestParam(name="limit",required=false,defaultValue = "10") int limit,
            HttpServletRequest request) {
            HashMap<String,String> pramMp = new HashMap<String,String>();
            String customernum = request.getParameter("customernum");
            // Only a non-empty customernum becomes a filter. Otherwise the map stays empty and no
            // customer filter is passed.
            if(StringUtils.isNotEmpty(customernum)){
			    pramMp.put("customernum",customernum);
            }
        LOGGER.info(pramMp.toString());         
	    // page defaults to 1 and limit to 10 when the request omits them.
	    PageInfo<AddMoneyInfoDomain> dataList = addMoneyInfoService.queryAddMoneyInfoList(pramMp,page,limit);
	    LOGGER.info(dataList.toString());
        request.setAttribute("dataList", dataList);
        
        
	    // View name returned to the view layer; the template reads the dataList attribute set
	    // above.
	    return "admin/addMoneyInfo_list";
    }
    
    @PostMapping(value = "/admin/adminAddMoneyAction")
    @ResponseBody
    public APIResponse adminAddMoneyAction(HttpServletRequest request, HttpServletResponse response) {
    	APIResponse<AddMoneyInfoDomain> responseDto = null;
      	AddMoneyInfoDomain record = new AddMoneyInfoDomain();
		String customernum = request.getParameter("customernum");
		if (customernum != null) {
			record.setCustomernum(request.getParameter("customernum"));
		}
		// A non-numeric amount leaves addmountval null here instead of raising a parse error, and
		// is rejected further down with code 004.
		if (NumberUtils.isParsable(request.getParameter("addmountval"))) {
			record.setAddmountval(new BigDecimal(request.getParameter("addmountval")));
		}
		// isDigits accepts only unsigned whole numbers, so "-5" or "1.5" leave beannum null and
		// fail with code 005. A digit string too long for a long still throws in Long.valueOf.
		if (NumberUtils.isDigits(request.getParameter("beannum"))) {
			record.setBeannum(Long.valueOf(request.getParameter("beannum")));
		}
		if (request.getParameter("addmoneydesc") != null) {
			record.setAddmoneydesc(request.getParameter("addmoneydesc"));
		}
		LOGGER.info("synUserAddMoneyInfo::" + record.toString());

		// Checks run in this order and stop at the first failure: 002 for a missing customer
		// number, 003 for an unknown customer, 004 for an amount that is missing or not above
		// zero, and 005 for a bean count that is missing or not above zero. For example,
		// addmountval "0" parses, but compareTo returns 0, so the request gets code 004.
		if (StringUtils.isEmpty(record.getCustomernum())) {
			responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
			responseDto.setCode("002");
			return responseDto;
		}
		CustomerDomain customer = customerService.selectByCustNum(record.getCustomernum());
		if (customer == null || StringUtils.isEmpty(customer.getCustomernum())) {
			responseDto = APIResponse.fail("信息不通过，用户的会员信息不存在");
			responseDto.setCode("003");
			return responseDto;
		}
		if (record.getAddmountval() == null || record.getAddmountval().compareTo(BigDecimal.ZERO) <= 0) {
			responseDto = APIResponse.fail("参数校验不通过，充值金额信息不能为空");
			responseDto.setCode("004");
			return responseDto;
		}
		if (record.getBeannum() == null || record.getBeannum() <= 0) {
			responseDto = APIResponse.fail("参数校验不通过，充值的爱豆数量不能为空或者小于0");
			responseDto.setCode("005");
			return responseDto;
		}
		// The id is generated with prefix "T" and length argument 20, and the creator is fixed to
		// SERVER. A lookup by this id then rejects the request with code 007 if a stored record
		// already carries it.
		record.setTransactionid(GenerateSequenceUtil.generateId("T", 20));
		record.setCreateuser("SERVER");
		HashMap<String, String> pramMp = new HashMap();
		pramMp.put("transactionid", record.getTransactionid());
		List<AddMoneyInfoDomain> li = addMoneyInfoService.queryAddMoneyInfoList(pramMp);
		if (!CollectionUtils.isEmpty(li)) {
			responseDto = APIResponse.fail("该交易单号已经存在");
			responseDto.setCode("007");
			return responseDto;
		}
		// A false insert result is logged with the record and answered with code 999. On success,
		// the response carries the inserted record.
		boolean result = addMoneyInfoService.insert(record);
		if (result) {
			responseDto = APIResponse.success(record);
		} else {
			LOGGER.error("synUserAddMoneyInfo error record="+record.toString() );
			responseDto = APIResponse.fail("服务端插入异常(1021)");
			responseDto.setCode("999");
		}
		LOGGER.info("synUserAddMoneyInfo::result"+responseDto.toString());
		return responseDto;
    }
}
