/*
 * Backs two admin actions on users' smallnum records: a paged list page and a JSON endpoint that
 * changes one record's status. The list builds a filter map from an optional customernum, asks the
 * inherited usersSmallnumInfoService for a PageInfo page via getUsersSmallnumInfoByCond2, and
 * hands it to the admin/usersSmallnumInfo_list view as dataList. The status endpoint requires both
 * smallnumpk and smallnumstatus, copies them onto a new UsersSmallNumDomain, and maps the
 * service's boolean result to a success or failure APIResponse.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.model.UsersSmallNumDomain;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
*  用户的小号信息服务
*/
@Api(value = "用户的小号信息服务")
@Controller
public class UsersSmallNumController extends BaseController {

    private static final Logger LOGGER = LoggerFactory.getLogger(UsersSmallNumController.class);

    /***
     * @Description 用户小号信息列表
     */
    @ApiOperation(value = "用户充值列表列表")
    @GetMapping(value = {"/admin/usersSmallnumInfoList"})
    public String usersSmallnumInfoList(@ApiParam(name = "page", value = "页数", required = false) @RequestParam(name = "page", required = false, defaultValue = "1") int page,
                                        @ApiParam(name = "limit", value = "每页条数", required = false) @RequestParam(name = "limit", required = false, defaultValue = "10") int limit,
                                        HttpServletRequest request) {
        HashMap<String, String> pramMp = new HashMap<String, String>();
        // A blank customernum is left out, exactly like a missing one.
        String customernum = request.getParameter("customernum");
        if (StringUtils.isNotEmpty(customernum)) {
            pramMp.put("customernum", customernum);
        }

        LOGGER.info(pramMp.toString());
        // Without query values this requests page 1 with 10 rows.
        PageInfo<UsersSmallNumDomain> dataList = usersSmallnumInfoService.getUsersSmallnumInfoByCond2(pramMp, page, limit);
        LOGGER.info(dataList.toString());
        request.setAttribute("dataList", dataList);
        return "admin/usersSmallnumInfo_list";

    }

    /***
     * @Description 设置小号状态
     */
    @ApiOperation(value = "设置用户小号的状态信息")
    @PostMapping(value = {"/admin/setUsersSmallnumStatus"})
    @ResponseBody
    public APIResponse setUsersSmallnumStatus(HttpServletRequest request) {
        HashMap<String, String> pramMp = new HashMap<String, String>();
        String smallnumpk = request.getParameter("smallnumpk");
        String smallnumstatus = request.getParameter("smallnumstatus");
        // Both values are mandatory: if either is null or empty the call returns a failure
        // response before reaching the service, so sending only smallnumpk yields a fail.
        if (StringUtils.isEmpty(smallnumpk) || StringUtils.isEmpty(smallnumstatus)) {
            return APIResponse.fail("参数错误");
        }

        LOGGER.info(pramMp.toString());

        // The record carries just the key and the new status for the update.
        UsersSmallNumDomain record=new UsersSmallNumDomain();
        record.setSmallnumpk(smallnumpk);
        record.setSmallnumstatus(smallnumstatus);
        boolean result = usersSmallnumInfoService.updateUsersSmallnumInfo(record);
        // A false result from the service, whatever its cause, becomes a failure response with a
        // fixed message and no further detail.
        if (result) {
            return APIResponse.success();
        } else {
            return APIResponse.fail("状态失败");
        }
    }


}
