/*
 * Serves the admin pages and JSON endpoints for fan organizations. The two GET handlers build a
 * filter map from request parameters and fetch a PageInfo page. That page comes from
 * FansOrgInfoService, or for members from the inherited usersSmallnumInfoService. They store it as
 * the request attribute "dataList" and return a view name. The two POST handlers answer with
 * APIResponse bodies: one loads a single organization by number, the other inserts or updates one
 * depending on the editflag parameter.
 */
package cn.dravalia.controller.admin;

import cn.hutool.core.date.DateUtil;
import cn.dravalia.controller.BaseController;
import cn.dravalia.model.FansOrgInfoDomain;
import cn.dravalia.model.FansOrgsUserInfoDomain;
import cn.dravalia.model.ProductInfoDomain;
import cn.dravalia.service.fansorgInfo.FansOrgInfoService;
import cn.dravalia.utils.APIResponse;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Api("系统产品管理列表服务")
@Controller
public class FansOrgInfoCtroller extends BaseController {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(FansOrgInfoCtroller.class);

	@Autowired
	private FansOrgInfoService fansOrgInfoService;



	// 粉丝组织列表分页显示
	@ApiOperation("粉丝组织列表")
	@GetMapping(value = "/admin/fansOrgInfoList")
	public String fansOrgInfoList(
			@ApiParam(name = "page", value = "页数", required = false) @RequestParam(name = "page", required = false, defaultValue = "1") int page,
			@ApiParam(name = "limit", value = "每页条数", required = false) @RequestParam(name = "limit", required = false, defaultValue = "10") int limit,
			HttpServletRequest request) {
		// The productnum filter goes into the map only when it is non-empty, so a bare request
		// asks the service with an empty map; page and limit fall back to 1 and 10.
		HashMap<String, String> pramMp = new HashMap<String, String>();
		String productnum = request.getParameter("productnum");
		if(StringUtils.isNotEmpty(productnum)) {
			pramMp.put("productnum", productnum);
		}
		LOGGER.info(pramMp.toString());
		PageInfo<FansOrgInfoDomain> dataList = fansOrgInfoService.getFansOrgInfoByCond(pramMp,page, limit);
		LOGGER.info(dataList.toString());
		request.setAttribute("dataList", dataList);
		return "admin/fansOrgInfo_list";
	}
	
	
	
	
	// 粉丝组织中的用户信息列表分页显示
	@ApiOperation("粉丝组织中的用户信息列表")
	@GetMapping(value = "/admin/fansOrgsUserList")
	public String fansOrgsUserList(
			@ApiParam(name = "page", value = "页数", required = false) @RequestParam(name = "page", required = false, defaultValue = "1") int page,
			@ApiParam(name = "limit", value = "每页条数", required = false) @RequestParam(name = "limit", required = false, defaultValue = "10") int limit,
			HttpServletRequest request) {
		// Unlike the list above, fansorginfonum is put in the map unconditionally, so a missing
		// parameter is stored as a null value, which HashMap accepts.
		HashMap<String, String> pramMp = new HashMap<String, String>();
		String fansorginfonum = request.getParameter("fansorginfonum");
		pramMp.put("fansorginfonum", fansorginfonum);
		LOGGER.info(pramMp.toString());
		FansOrgInfoDomain fansOrg = fansOrgInfoService.queryFansOrgInfo(pramMp);
		// The organization header is exposed as "fansOrg" next to the member page under
		// "dataList", and both feed the same view.
		request.setAttribute("fansOrg", fansOrg);
		
		// usersSmallnumInfoService is not declared in this class, so it is inherited from
		// BaseController; it pages members by the organization number alone, not by the map.
		PageInfo<FansOrgsUserInfoDomain> dataList = usersSmallnumInfoService.selectFansOrgsUserList(fansorginfonum, page, limit);
		LOGGER.info(dataList.toString());
		request.setAttribute("dataList", dataList);
		return "admin/fansOrgsUser_list";
	}
	
	
	/**
	 * 获取某个粉丝组织信息： 
	 * @param request
	 * @return APIResponse
	 */
	@ApiOperation("获取某个粉丝组织信息")
	@PostMapping("/admin/getOneFansOrgInfo")
	@ResponseBody
	public APIResponse<FansOrgInfoDomain> getOneFansOrgInfo(HttpServletRequest request) {
		// The organization number arrives in the "id" parameter; null or empty fails before any
		// lookup is made.
		String fansorginfonum = request.getParameter("id");
		if(StringUtils.isEmpty(fansorginfonum)) {
			return APIResponse.fail("参数校验失败");
		}
		HashMap<String, String> pramMp = new HashMap<String, String>();
		pramMp.put("fansorginfonum", fansorginfonum);
		FansOrgInfoDomain entity = fansOrgInfoService.queryFansOrgInfo(pramMp);
		// A null result from queryFansOrgInfo means no match and becomes a failure response.
		if (entity != null) {
			return APIResponse.success(entity);
		} else {
			return APIResponse.fail("删除失败");
		}
	}

	
	

	/**
	 * 保存粉丝组织信息
	 * 
	 * @param request
	 * @return APIResponse
	 */
	@PostMapping("/admin/saveFansOrgInfo")
	@ResponseBody
	public APIResponse<ProductInfoDomain> saveFansOrgInfo(HttpServletRequest request, HttpSession session) {
		String editflag = request.getParameter("editflag");
		String fansorginfonum = request.getParameter("fansorginfonum");
		String fansorginfoname = request.getParameter("fansorginfoname");
		String fansorginfotdesc = request.getParameter("fansorginfotdesc");
		String fansorginfostate = request.getParameter("fansorginfostate");
		// isBlank also rejects whitespace-only values, so a number of "  " fails here before any
		// record is built.
		if (StringUtils.isBlank(fansorginfonum) || StringUtils.isBlank(fansorginfoname)) {
			return APIResponse.fail("参数异常");
		}
		FansOrgInfoDomain record = new FansOrgInfoDomain();
		boolean result = false;
		// An editflag other than "insert" or "update", including null, skips both branches, leaves
		// result false and produces the failure response.
		if ("insert".equals(editflag)) {
			record.setFansorginfonum(fansorginfonum);
			record.setFansorginfoname(fansorginfoname);
			record.setFansorginfotdesc(fansorginfotdesc);
			// New records ignore the submitted fansorginfostate: the state is always "1" and the
			// creator is always "SERVER".
			record.setFansorginfostate("1");
			record.setCreatetime(DateUtil.date());
			record.setCreateuser("SERVER");
			result = fansOrgInfoService.insertFansOrgInfo(record);
			
		} else if ("update".equals(editflag)) {
			record.setFansorginfonum(fansorginfonum);
			record.setFansorginfoname(fansorginfoname);
			record.setFansorginfotdesc(fansorginfotdesc);
			// The update path keeps the submitted state as given, stamps createtime with the
			// current time and sets no createuser.
			record.setFansorginfostate(fansorginfostate);
			record.setCreatetime(DateUtil.date());
			result = fansOrgInfoService.updateByPrimaryKeySelective(record);
		}
		if (result) {
			return APIResponse.success();
		} else {
			return APIResponse.fail("更新失败");
		}
	}
	
}
