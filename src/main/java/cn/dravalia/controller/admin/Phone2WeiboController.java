/*
 * Lists the mappings from user phone numbers to Weibo accounts for admins and deletes one by
 * primary key. The index handler can filter by telphone, fetches a PageInfo page from
 * Phone2weiboService and passes it to the "admin/phone2weibo_list" view as "dataList". The delete
 * handler returns an APIResponse body. Both run under the class-level Spring transaction.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.exception.BusinessException;
import cn.dravalia.model.Phone2weiboDomain;
import cn.dravalia.service.phone2weibo.Phone2weiboService;
import cn.dravalia.utils.APIResponse;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 用户手机号码与微博号码服务
 */
@Api("用户手机号码与微博号码服务")
@Controller
@RequestMapping(value = "/admin/phone2weibo")
@Transactional(rollbackFor = BusinessException.class)
public class Phone2WeiboController extends BaseController {
	private static final Logger LOGGER = LoggerFactory.getLogger(Phone2WeiboController.class);

	@Autowired
	private Phone2weiboService phone2weiboService;

	// 用户手机号码与微博号码分页显示
	@ApiOperation("手机号码列表")
	@GetMapping(value = "")
	public String index(
			@ApiParam(name = "page", value = "页数", required = false) @RequestParam(name = "page", required = false, defaultValue = "1") int page,
			@ApiParam(name = "limit", value = "每页条数", required = false) @RequestParam(name = "limit", required = false, defaultValue = "10") int limit,
			HttpServletRequest request) {
		HashMap<String, String> pramMp = new HashMap<String, String>();
		System.out.println(request);
		String telphone = request.getParameter("telphone");
		// The telphone filter is added only when it is non-empty; otherwise the map stays empty,
		// and paging falls back to 1 and 10.
		if(StringUtils.isNotEmpty(telphone)) {
			pramMp.put("telphone", telphone);
		}
		
		PageInfo<Phone2weiboDomain> dataList = phone2weiboService.getPhone2weiboByCond(pramMp,page, limit);
		request.setAttribute("dataList", dataList);
		return "admin/phone2weibo_list";
	}

	// 删除某个手机号码与微博账号信息
	@ApiOperation("删除某个手机号码与微博账号信息")
	@PostMapping("/delete")
	@ResponseBody
	public APIResponse deletephone2weibo(
			@ApiParam(name = "phone2weibopk", value = "主键", required = true) @RequestParam(name = "phone2weibopk", required = true) String phone2weibopk,
			HttpServletRequest request) {
		// phone2weibopk is required, so Spring rejects a request without it before this runs. The
		// class-level @Transactional rolls back on BusinessException as well as Spring's default
		// unchecked exceptions, and a false result becomes the failure response.
		boolean result = phone2weiboService.deletePhone2weibo(phone2weibopk);
		if (result) {
			return APIResponse.success();
		} else {
			return APIResponse.fail("删除失败");
		}
	}

}
