/*
 * Serves the admin page that lists spend records, paged and optionally filtered. A GET request
 * supplies page and limit, plus optional productnum and customernum request parameters. The
 * non-empty filters go into a string map, which is passed with the paging values to
 * SpendBeanInfoService. The returned PageInfo is stored on the request as dataList, and the
 * admin/spendBeanInfo_list view name is returned for rendering.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.model.SpendBeanInfoDomian;
import cn.dravalia.service.spendbeaninfo.SpendBeanInfoService;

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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
*  系统产品管理列表服务
*/
@Api(value = "系统产品管理列表服务")
@Controller
public class SpendBeanInfoCtroller extends BaseController {

    private static final Logger LOGGER = LoggerFactory.getLogger(SpendBeanInfoCtroller.class);
    /**
     * Spring injects this service; it is the only collaborator the listing calls.
     */
    @Autowired
    private SpendBeanInfoService spendBeanInfoService;

    /***
     * @Description 消费流水信息列表
     */
    @ApiOperation(value = "消费流水信息列表")
    @GetMapping(value = {"/admin/spendBeanInfoList"})
    public String spendBeanInfoList(@ApiParam(name = "page", value = "页数", required = false) @RequestParam(name = "page", required = false, defaultValue = "1") int page,
                                    @ApiParam(name = "limit", value = "每页条数", required = false) @RequestParam(name = "limit", required = false, defaultValue = "10") int limit,
                                    HttpServletRequest request) {
        // Holds only the filters the caller actually sent, keyed by the same names as the request
        // parameters.
        HashMap<String, String> pramMp = new HashMap<String, String>();
        String productnum = request.getParameter("productnum");
        // isNotEmpty rejects both a missing parameter (null) and an empty one, so ?productnum=
        // behaves like no product filter at all.
        if (StringUtils.isNotEmpty(productnum)) {
            pramMp.put("productnum", productnum);
        }

        String customernum = request.getParameter("customernum");
        if (StringUtils.isNotEmpty(customernum)) {
            pramMp.put("customernum", customernum);
        }

        LOGGER.info(pramMp.toString());
        // With no query string, page defaults to 1 and limit to 10, so the first ten matches are
        // requested; ?page=3&limit=20 asks for the third block of twenty.
        PageInfo<SpendBeanInfoDomian> dataList = spendBeanInfoService.getSpendBeanInfoByCond(pramMp, page, limit);
        LOGGER.info(dataList.toString());
        // The view is rendered with this request attribute available, so dataList is the name it
        // must read.
        request.setAttribute("dataList", dataList);
        return "admin/spendBeanInfo_list";

    }

}
