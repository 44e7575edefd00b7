/*
 * Serves the admin page listing users' order records joined with product details, paged and
 * optionally narrowed to one customer. The page and limit values (defaults 1 and 10) and a map
 * holding customernum, when non-empty, go to the inherited userOderInfoService. Its PageInfo
 * result is put on the request as dataList, and the admin/usersOrderInfo_List view name is
 * returned.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.model.UserOderInfoAndProductDomain;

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
import org.springframework.web.bind.annotation.RequestParam;

/**
*  用户的产品信息服务
*/
@Api(value = "用户的产品信息服务")
@Controller
public class UsersOrderInfoController extends BaseController {

    private static final Logger LOGGER = LoggerFactory.getLogger(UsersOrderInfoController.class);

    /***
     * @Description 用户充值列表列表
     */
    @ApiOperation(value = "用户充值列表列表")
    @GetMapping(value = {"/admin/usersOrderInfoList"})
    public String usersOrderInfoList(@ApiParam(name = "page", value = "页数", required = false) @RequestParam(name = "page", required = false, defaultValue = "1") int page,
                                     @ApiParam(name = "limit", value = "每页条数", required = false) @RequestParam(name = "limit", required = false, defaultValue = "10") int limit,
                                     HttpServletRequest request) {
        // Stays empty when customernum is absent or blank; only a non-empty value is added.
        HashMap<String, String> pramMp = new HashMap<String, String>();
        String customernum = request.getParameter("customernum");
        if (StringUtils.isNotEmpty(customernum)) {
            pramMp.put("customernum", customernum);
        }

        LOGGER.info(pramMp.toString());
        // userOderInfoService is not declared in this class but inherited from BaseController,
        // which must have it set before a request arrives.
        PageInfo<UserOderInfoAndProductDomain> dataList = userOderInfoService.selectUserOrderAndProductInfo(pramMp, page, limit);
        LOGGER.info(dataList.toString());
        // The view reads the page under the dataList key.
        request.setAttribute("dataList", dataList);
        return "admin/usersOrderInfo_List";

    }
}
