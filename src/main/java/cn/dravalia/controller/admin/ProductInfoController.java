/*
 * Admin product management: a paged product list rendered into a view, a save endpoint that
 * inserts or updates a product depending on a request flag, and a lookup of one product by number.
 * Each handler reads raw request parameters, builds either a HashMap filter or a ProductInfoDomain
 * record, and delegates to ProductInfoService. The list handler returns a view name and passes its
 * data as a request attribute, while the other two return APIResponse bodies.
 */
package cn.dravalia.controller.admin;

import cn.hutool.core.date.DateUtil;
import cn.dravalia.controller.BaseController;
import cn.dravalia.model.ProductInfoDomain;
import cn.dravalia.service.ProductInfo.ProductInfoService;
import cn.dravalia.utils.APIResponse;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description 系统产品管理列表服务
 */
@Api(value = "系统产品管理列表服务")
@Controller
public class ProductInfoController extends BaseController {
    private static final Logger LOGGER = LoggerFactory.getLogger(ProductInfoController.class);
    @Autowired
    private ProductInfoService productInfoService;

    @ApiOperation(value = "系统产品管理列表列表")
    @GetMapping(value = "/admin/productInfoList")
    public String productInfoList(@ApiParam(value = "页数", name = "page", required = false)
                                        @RequestParam(name = "page", required = false, defaultValue = "1") int page,
                                        @ApiParam(value = "每页条数", name = "limit", required = false)
                                        @RequestParam(name = "limit", required = false, defaultValue = "10") int limit,
                                        HttpServletRequest request) {
        // The filter gets productnum only when the parameter is non-empty, so a missing or empty
        // value sends an empty map and the service receives no filter.
        HashMap<String, String> pramMp = new HashMap<>();
        String productnum = request.getParameter("productnum");
        if (StringUtils.isNotEmpty(productnum)) {
            pramMp.put("productnum", productnum);
        }
        LOGGER.info(pramMp.toString());
        // page and limit default to 1 and 10, so a bare request asks for the first ten rows, and
        // page=3 with limit=10 asks for the third block of ten.
        PageInfo<ProductInfoDomain> dataList = productInfoService.getProductInfoByCond(pramMp, page, limit);
        LOGGER.info(dataList.toString());
        // The method has no @ResponseBody on an @Controller class, so the returned string is a
        // view name, and that view reads the page under the "dataList" attribute.
        request.setAttribute("dataList", dataList);
        return "admin/productInfo_list";
    }

    @PostMapping(value = "/admin/saveProduct")
    @ResponseBody
    public APIResponse<ProductInfoDomain> saveProduct(HttpServletRequest request, HttpSession session) {
        String editflag = request.getParameter("editflag");
        String productnum = request.getParameter("productnum");
        String productname = request.getParameter("productname");
        String producttype = request.getParameter("producttype");
        String productprice = request.getParameter("productprice");
        String productdesc = request.getParameter("productdesc");
        String productstate = request.getParameter("productstate");
        // isDigits accepts only plain digit strings, so "120" passes while "12.5", "-3", an empty
        // string or a missing price are rejected before Long.valueOf parses them below.
        if (StringUtils.isBlank(productnum) || StringUtils.isBlank(productname) || !NumberUtils.isDigits(productprice)) {
            return APIResponse.fail("参数异常");
        }
        ProductInfoDomain record = new ProductInfoDomain();
        // result stays false unless one branch runs, so an editflag other than "insert" or
        // "update", including a missing one, ends in the failure response.
        boolean result = false;
        if ("insert".equals(editflag)) {
            record.setProductnum(productnum);
            record.setProductname(productname);
            record.setProductdesc(productdesc);
            // On insert the submitted productstate is ignored and the state is forced to "1", with
            // the creation time taken from the current clock and the creator fixed to "SERVER".
            record.setProductstate("1");
            record.setPrice(Long.valueOf(productprice));
            record.setProducttype(producttype);
            record.setCreatetime(DateUtil.date());
            record.setCreateuser("SERVER");
            result = productInfoService.insertProductInfo(record);
        } else if ("update".equals(editflag)) {
            record.setProductnum(productnum);
            record.setProductname(productname);
            record.setProductdesc(productdesc);
            // On update the submitted productstate is used as sent, and createtime and createuser
            // are left unset on the record.
            record.setProductstate(productstate);
            record.setPrice(Long.valueOf(productprice));
            record.setProducttype(producttype);
            result = productInfoService.updateByPrimaryKeySelective(record);
        }
        if (result) {
            return APIResponse.success();
        }
        return APIResponse.fail("更新失败");
    }


    @ApiOperation(value = "获取某个产品信息")
    @PostMapping(value = "/admin/getOneProductinfo")
    @ResponseBody
    public APIResponse<ProductInfoDomain> getOneProductinfo(HttpServletRequest request) {
        // The product number is read from the "id" parameter, not "productnum".
        String productnum = request.getParameter("id");
        if (StringUtils.isEmpty(productnum)) {
            return APIResponse.fail("参数校验失败");
        }
        HashMap<String, String> pramMp = new HashMap<>();
        // The lookup uses the same single-key map shape as the list filter.
        pramMp.put("productnum", productnum);
        ProductInfoDomain entity = productInfoService.queryProductInfo(pramMp);
        if (entity != null) {
            return APIResponse.success(entity);
        } else {
            return APIResponse.fail("删除失败");
        }
    }

}
