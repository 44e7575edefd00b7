/*
 * Serves the admin customer pages: a paged, filterable customer list rendered through a view, plus
 * JSON endpoints that read and edit one customer. Other endpoints summarise a customer's money
 * figures, orders and small numbers, or query orders by member, account or small-number id.
 * Handlers pull parameters from the request, build HashMap filters and pass them to service calls;
 * the money summary comes from the inherited getUserRefillAndSpendInof. The class-level
 * @Transactional runs each handler in a Spring transaction that rolls back on BusinessException as
 * well as on unchecked exceptions.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.dto.CustomerMoneyInfoDetailDto;
import cn.dravalia.dto.CustomerMoneyInfoDto;
import cn.dravalia.exception.BusinessException;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.ProductInfoDomain;
import cn.dravalia.model.UserOderInfoAndProductDomain;
import cn.dravalia.model.UsersSmallNumDomain;
import cn.dravalia.service.customer.CustomerService;
import cn.dravalia.utils.APIResponse;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description : 用户信息管理
 */
@Api(value = "用户信息服务")
@Controller
@Transactional(rollbackFor = BusinessException.class)
public class CustomerController extends BaseController {
    private static final Logger LOGGER = LoggerFactory.getLogger(CustomerController.class);
    /**
     * Injected customer service used by the list, lookup and edit handlers.
     */
    @Autowired
    private CustomerService customerService;

    @ApiOperation(value = "用户信息列表")
    @GetMapping(value = "/admin/customerList")
    public String customerList(
            @ApiParam(name = "page", value = "页数", required = false) @RequestParam(name = "page", required = false, defaultValue = "1") int page,
            @ApiParam(name = "limit", value = "每页条数", required = false) @RequestParam(name = "limit", required = false, defaultValue = "10") int limit
            , HttpServletRequest request) {
        // This filter map goes to the paged query. It stays empty, and adds no condition, unless
        // both selecttype and selectval are non-empty and the type is one of the known values.
        HashMap<String, String> pramMp = new HashMap<>();
        System.out.println(request);
        String selecttype = request.getParameter("selecttype");
        String selectval = request.getParameter("selectval");

        if (StringUtils.isNotEmpty(selecttype) && StringUtils.isNotEmpty(selectval)) {
            //按查询类型设置查询条件
            if ("0".equals(selecttype)) {
                pramMp.put("customernum", selectval);
                request.setAttribute("selecttype", selecttype);
                request.setAttribute("selectval", selectval);
            }
            if ("1".equals(selecttype)) {
                pramMp.put("weibonum", selectval);
                request.setAttribute("selecttype", selecttype);
                request.setAttribute("selectval", selectval);
            }
            if ("2".equals(selecttype)) {
                pramMp.put("weiboname", selectval);
                request.setAttribute("selecttype", selecttype);
                request.setAttribute("selectval", selectval);
            }
        }

        // page defaults to 1 and limit to 10. The PageInfo result is stored under dataList, and
        // the returned string is a view name because the class is a @Controller and this method
        // has no @ResponseBody.
        PageInfo<CustomerDomain> dataList = customerService.getCustomerByCondlike(pramMp, page, limit);
        request.setAttribute("dataList", dataList);

        return "admin/customer_list";
    }


    @ApiOperation(value = "获取某个用户的详细信息")
    @PostMapping(value = "/admin/getOneCustomerInfo")
    @ResponseBody
    public APIResponse getOneCustomerInfo(HttpServletRequest request) {
        APIResponse<CustomerDomain> responseDto = null;
        String customernum = request.getParameter("customernum");
        //不能为空的
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("请求参数错误");
            responseDto.setCode("001");
            return responseDto;
        }
        // An empty member number has already returned 001, so a null lookup is the only remaining
        // failure and gives code 003.
        CustomerDomain data = customerService.selectByCustNum(customernum);
        LOGGER.info("queryProductList=" + data);
        if (data != null) {
            responseDto = APIResponse.success(data);
        } else {
            responseDto = APIResponse.fail("获取用户信息失败");
            responseDto.setCode("003");
        }

        return responseDto;
    }

    @ApiOperation(value = "获取某个用户的详细信息")
    @PostMapping(value = "/admin/saveOneCustomerInfo")
    @ResponseBody
    public APIResponse saveOneCustomerInfo(HttpServletRequest request) {
        APIResponse responseDto = null;
        String customernum = request.getParameter("customernum");
        String memo = request.getParameter("memo");
        String customerstatus = request.getParameter("customerstatus");
        String specialflag = request.getParameter("specialflag");

        // Only the member number, memo, status and special flag are set. Any of the last three
        // that is missing from the request arrives as null from getParameter.
        CustomerDomain record = new CustomerDomain();
        //不能为空的
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("请求参数错误");
            responseDto.setCode("001");
            return responseDto;
        }
        record.setCustomernum(customernum);
        record.setMemo(memo);
        record.setCustomerstatus(customerstatus);
        record.setSpecialflag(specialflag);

        // A false result from the service is reported as code 003.
        boolean result = customerService.updateByPrimaryKeySelective(record);

        if (result) {
            responseDto = APIResponse.success();
        } else {
            responseDto = APIResponse.fail("修改用户信息失败");
            responseDto.setCode("003");
        }
        return responseDto;
    }


    @ApiOperation(value = "获取金额等信息")
    @PostMapping(value = {"/admin/customerList/getAcountDatealInfo"})
    @ResponseBody
    public APIResponse getAcountDatealInfo(@RequestParam(name = "customernum", required = true) @ApiParam(name = "customernum", value = "会员编号", required = true) String customernum, HttpServletRequest request) {
        if (StringUtils.isEmpty(customernum)) {
            // This failure sets no code.
            return APIResponse.fail("参数错误");
        } else {
            // The detail DTO is built from three separate queries, each keyed by member number
            // alone.
            CustomerMoneyInfoDetailDto detailDto = new CustomerMoneyInfoDetailDto();

            // 统计用户充值花费信息
            CustomerMoneyInfoDto moneyDto = getUserRefillAndSpendInof(customernum);
            // When the money summary is null, moneyDto is left unset, but the order and
            // small-number lists are still loaded and success is returned.
            if (null != moneyDto) {
                detailDto.setMoneyDto(moneyDto);
            }
            /**
             * 查询该用户购买的订单列表
             */
            HashMap<String, String> pramMp = new HashMap<String, String>();
            pramMp.put("customernum", customernum);
            // Orders and small numbers each get their own single-key filter map.
            List<UserOderInfoAndProductDomain> userOrderList = userOderInfoService.selectUserOrderAndProductInfo(pramMp);
            detailDto.setUserOrderList(userOrderList);

            /**
             * 查询该用户的小号列表
             */
            HashMap<String, String> pramMp1 = new HashMap<String, String>();
            pramMp1.put("customernum", customernum);
            List<UsersSmallNumDomain> userSmallNumList = usersSmallnumInfoService.getUsersSmallnumInfoByCond(pramMp1);
            detailDto.setUserSmallNumList(userSmallNumList);

            return APIResponse.success(detailDto);
        }
    }


    @ApiOperation(value = "获取金额等信息")
    @PostMapping(value = {"/admin/customerList/getAcountInfo"})
    @ResponseBody
    public APIResponse getAcountInfo(@RequestParam(name = "customernum", required = true) @ApiParam(name = "customernum", value = "会员编号", required = true) String customernum, HttpServletRequest request) {
        if (StringUtils.isEmpty(customernum)) {
            return APIResponse.fail("参数错误");
        } else {
            // A null summary falls through to the generic failure below, which sets no code,
            // unlike most other failures in this class.
            CustomerMoneyInfoDto result = getUserRefillAndSpendInof(customernum);

            if (null != result) {
                return APIResponse.success(result);
            }
        }

        return APIResponse.fail("获取金额信息失败");
    }




    @ApiOperation(value = "获取用户的订单信息")
    @PostMapping(value = "/getUserOrdertInfo")
    @ResponseBody
    public APIResponse getUserOrdertInfo(HttpServletRequest request) {
        APIResponse<List<ProductInfoDomain>> responseDto = null;
        // Each non-empty parameter becomes a filter key, so callers can combine them; for example,
        // member "C1" with weiboid "W1" produces a two-key map that goes to one query.
        HashMap<String, String> pramMp = new HashMap<String, String>();
        String customernum = request.getParameter("customernum");
        if (StringUtils.isNotEmpty(customernum)) {
            pramMp.put("customernum", customernum);
        }

        String weiboid = request.getParameter("weiboid");
        if (StringUtils.isNotEmpty(weiboid)) {
            pramMp.put("weiboid", weiboid);
        }

        String weibosmallnumid = request.getParameter("weibosmallnumid");
        if (StringUtils.isNotEmpty(weibosmallnumid)) {
            pramMp.put("weibosmallnumid", weibosmallnumid);
        }
        //不能为空的
        if (!pramMp.containsKey("customernum") && !pramMp.containsKey("weiboid") && !pramMp.containsKey("weibosmallnumid")) {
            responseDto = APIResponse.fail("请求参数错误");
            responseDto.setCode("001");
            return responseDto;
        }
        if (!pramMp.isEmpty()) {
            List<UserOderInfoAndProductDomain> li = userOderInfoService.selectUserOrderAndProductInfo(pramMp);
            LOGGER.info("queryProductList=" + li);
            // An empty result is reported as failure 003 rather than as an empty success.
            if (!CollectionUtils.isEmpty(li)) {
                responseDto = APIResponse.success(li);
            } else {
                responseDto = APIResponse.fail("当前用户没有订购产品信息");
                responseDto.setCode("003");
            }
        } else {
            responseDto = APIResponse.fail("请求参数错误");
            responseDto.setCode("002");
        }

        return responseDto;
    }
}
