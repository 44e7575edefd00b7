/*
 * JSON endpoints under /adminservice that return product, fan-organisation, customer, group,
 * sub-account and order data wrapped in APIResponse. The services and helpers they call
 * (getSessionId, getRequestObject, isValidCustomer and the service fields) are not declared here
 * and so come from BaseController. Most customer endpoints run the same chain: log whether a
 * session id is present, read a CustomernumDto from the request, reject an empty customer number
 * with code "001", reject a failed isValidCustomer check with code "400", then query a service and
 * turn a missing or empty result into a failure code. The product and fan-organisation lists skip
 * the customer checks entirely.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.dto.CustomerMoneyInfoDto;
import cn.dravalia.dto.CustomernumDto;
import cn.dravalia.dto.SubUserOderInfoAndProductDto;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.FansOrgInfoDomain;
import cn.dravalia.model.FullCustomerDomain;
import cn.dravalia.model.ProductInfoDomain;
import cn.dravalia.model.UserOderInfoAndProductDomain;
import cn.dravalia.model.UsersSmallCountDomain;
import cn.dravalia.utils.APIResponse;

import io.swagger.annotations.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 用户手机号码与微博号码服务
 */
@Api(value = "用户手机号码与微博号码服务")
@RestController
@RequestMapping(value = "/adminservice")
public class QueryServiceController extends BaseController {
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryServiceController.class);

    /**
     * Product list for any caller, with no customer or session check.
     */
    @PostMapping(value = "/queryProductList")
    @ResponseBody
    public APIResponse queryProductList(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<List<ProductInfoDomain>> responseDto = null;
        String cookieId = this.getSessionId(request);
        // Only whether a session id exists is logged, never its value.
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        List<ProductInfoDomain> li = productInfoService.getAllValideProductInfo();
        if (!CollectionUtils.isEmpty(li)) {
            responseDto = APIResponse.success(li);
        } else {
            // An empty or null product list becomes a failure with code "001" rather than an empty
            // success.
            responseDto = APIResponse.fail("当前无可用的产品信息");
            responseDto.setCode("001");
        }
        LOGGER.info("queryProductList=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/queryFansOrgInfoList")
    @ResponseBody
    public APIResponse queryFansOrgInfoList(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<List<ProductInfoDomain>> responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        // Same pattern as the product list, over fan-organisation records.
        List<FansOrgInfoDomain> li = fansOrgInfoService.getAllValidateFansOrgInfo();
        if (!CollectionUtils.isEmpty(li)) {
            responseDto = APIResponse.success(li);
        } else {
            responseDto = APIResponse.fail("当前无可用的粉丝信息");
            responseDto.setCode("001");
        }
        LOGGER.info("queryFansOrgInfoList=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/queryUserAcountInfo")
    @ResponseBody
    public APIResponse queryUserAcountInfo(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<CustomerMoneyInfoDto> responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        // The customer number comes from the request body parsed into CustomernumDto, not from a
        // request parameter.
        CustomernumDto record = getRequestObject(request, CustomernumDto.class);
        String customernum = record.getCustomernum();
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        // The existence check runs after the session check; a null customer or one with an empty
        // customernum gives code "002".
        CustomerDomain customer = customerService.selectByCustNum(customernum);
        if (customer == null || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("信息不通过，用户的会员信息不存在");
            responseDto.setCode("002");
            return responseDto;
        }
        // A null result from getUserRefillAndSpendInof becomes a failure with code "003".
        CustomerMoneyInfoDto dto = getUserRefillAndSpendInof(customernum);
        if (dto != null) {
            responseDto = APIResponse.success(dto);
        } else {
            responseDto = APIResponse.fail("没有查询到该用户的账号爱豆数量等信息");
            responseDto.setCode("003");
        }
        LOGGER.info("dto=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/queryCustomerStatusGroupNum")
    @ResponseBody
    public APIResponse queryCustomerStatusGroupNum(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<CustomerMoneyInfoDto> responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        CustomernumDto record = getRequestObject(request, CustomernumDto.class);
        // Both a request that parses to no DTO and an empty customer number are rejected here with
        // code "001".
        if (record == null || StringUtils.isEmpty(record.getCustomernum())) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        String customernum = record.getCustomernum();
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        CustomerDomain customer = customerService.selectByCustNum(customernum);
        if (customer == null || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("信息不通过，用户的会员信息不存在");
            // In this endpoint a missing customer yields code "003" instead of "002".
            responseDto.setCode("003");
            return responseDto;
        }
        List<HashMap<String, Object>> li = customerService.queryCustomerStatusGroupNum(customernum);
        // The grouped status counts are returned as success even when the list is empty.
        responseDto = APIResponse.success(li);
        return responseDto;
    }

    @PostMapping(value = "/queryUserOrderInfo")
    @ResponseBody
    public APIResponse queryUserOrderInfo(HttpServletRequest request, HttpServletResponse response) {
        APIResponse responseDto = null;
        CustomernumDto record = getRequestObject(request, CustomernumDto.class);
        String customernum = record.getCustomernum();
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        // The map is keyed by "customernum" and is the only filter passed to the order query
        // below.
        HashMap<String, String> pramMp = new HashMap<>();
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        pramMp.put("customernum", customernum);
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        CustomerDomain customer = customerService.selectByCustNum(customernum);
        if (customer == null || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("信息不通过，用户的会员信息不存在");
            responseDto.setCode("002");
            return responseDto;
        }

        // Each order row is copied into a SubUserOderInfoAndProductDto so that the deadline can
        // also be sent as a number.
        List<UserOderInfoAndProductDomain> li = userOderInfoService.selectUserOrderAndProductInfo(pramMp);
        if (!CollectionUtils.isEmpty(li)) {
            List<SubUserOderInfoAndProductDto> subList = new ArrayList<>();
            for (UserOderInfoAndProductDomain userOderInfoAndProductDomain : li
            ) {
                SubUserOderInfoAndProductDto subProductDto = new SubUserOderInfoAndProductDto();
                // copyProperties copies every property whose name and type match between the
                // domain row and the DTO.
                BeanUtils.copyProperties(userOderInfoAndProductDomain, subProductDto);
                if (subProductDto.getDeadlinetime() != null) {
                    // The deadline becomes epoch milliseconds, for example a Date one second after
                    // the epoch gives 1000; a null deadline leaves the numeric field unset.
                    subProductDto.setDeadlinetimeLongType(subProductDto.getDeadlinetime().getTime());//毫秒值
                }
                subList.add(subProductDto);
            }
            // The non-empty case returns here without logging, so only the empty case reaches the
            // log line below.
            responseDto = APIResponse.success(subList);
            return responseDto;
        } else {
            // No orders is reported as a success with an explanatory message, not as a failure.
            responseDto = APIResponse.success();
            responseDto.setMsg("该用户暂无订单信息");
        }
        LOGGER.info("dto=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/queryCustomerGroupinfoList")
    @ResponseBody
    public APIResponse queryCustomerGroupinfoList(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<List<ProductInfoDomain>> responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        CustomernumDto record = getRequestObject(request, CustomernumDto.class);
        String customernum = record.getCustomernum();
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        // Group assignments for the customer; an empty list is reported with code "001", the same
        // code used for a missing number.
        List<HashMap<String, Object>> li = customerService.selectCustomerGroupinfo(customernum);
        if (!CollectionUtils.isEmpty(li)) {
            responseDto = APIResponse.success(li);
        } else {
            responseDto = APIResponse.fail("当前没有该用户的小组分组信息");
            responseDto.setCode("001");
        }
        LOGGER.info("queryFansOrgInfoList=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/queryMainCustomerinfo")
    @ResponseBody
    public APIResponse queryMainCustomerinfo(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<List<ProductInfoDomain>> responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        CustomernumDto record = getRequestObject(request, CustomernumDto.class);
        String customernum = record.getCustomernum();
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        HashMap<String, String> pramMp = new HashMap<>();
        pramMp.put("customernum", customernum);
        // No separate existence check is made here: a null result from getCustomerByCond2 itself
        // produces code "002".
        CustomerDomain customer = customerService.getCustomerByCond2(pramMp);
        if (customer != null) {
            responseDto = APIResponse.success(customer);
        } else {
            responseDto = APIResponse.fail("当前没有该用户的信息");
            responseDto.setCode("002");
        }
        LOGGER.info("queryFansOrgInfoList=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/queryAllCustomerinfo")
    @ResponseBody
    public APIResponse queryAllCustomerinfo(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<List<ProductInfoDomain>> responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        CustomernumDto record = getRequestObject(request, CustomernumDto.class);
        String customernum = record.getCustomernum();
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        // The two trailing arguments are passed as null, so only the customer number constrains
        // the query; an empty result is treated as an unknown number with code "002".
        List<FullCustomerDomain> li = customerService.queryFullCustomer(customernum, null, null);
        if (!CollectionUtils.isEmpty(li)) {
            responseDto = APIResponse.success(li);
        } else {
            responseDto = APIResponse.fail("该会员编号不存在");
            responseDto.setCode("002");
        }
        LOGGER.info("queryAllCustomerinfo=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/querySmallCustomerDetailList")
    @ResponseBody
    public APIResponse querySmallCustomerDetailList(HttpServletRequest request, HttpServletResponse response) {
        APIResponse responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        CustomernumDto record = getRequestObject(request, CustomernumDto.class);
        String customernum = record.getCustomernum();
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        HashMap<String, String> pramMp = new HashMap<>();
        pramMp.put("customernum", customernum);
        // Here the existence check comes before the session check, so an unknown number gets "002"
        // whatever the session state.
        CustomerDomain customer = customerService.getCustomerByCond2(pramMp);
        if (customer == null) {
            responseDto = APIResponse.fail("该会员编号不存在");
            responseDto.setCode("002");
            return responseDto;
        }
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }

        // The sub-account count list must be non-empty before the group-and-user details are
        // fetched; an empty list ends with code "003".
        List<UsersSmallCountDomain> smallList = usersSmallnumInfoService.getUsersSmallCount(customernum);
        if (CollectionUtils.isEmpty(smallList)) {
            responseDto = APIResponse.fail("该用户暂无小号信息");
            responseDto.setCode("003");
            return responseDto;
        }
        // The second argument is null, so the details are selected by customer number alone.
        List<HashMap<String, Object>> li = customerService.queryCustomersGroupAndUserInfo(customernum, null);
        responseDto = APIResponse.success(li);
        LOGGER.info("queryFansOrgInfoList=" + responseDto.toString());
        return responseDto;
    }

    @PostMapping(value = "/queryUserOrderAndProductInfo")
    @ResponseBody
    public APIResponse queryUserOrderAndProductInfo(HttpServletRequest request, HttpServletResponse response) {
        APIResponse<List<ProductInfoDomain>> responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        HashMap<String, String> pramMp = new HashMap<>();
        // Unlike the other customer endpoints, the number is read from a plain request parameter,
        // and validation below runs even when it is absent, so a request carrying only weiboid
        // depends on how isValidCustomer treats a null or empty number.
        String customernum = request.getParameter("customernum");
        if (StringUtils.isNotEmpty(customernum)) {
            pramMp.put("customernum", customernum);
        }
        //判断cookieId是否有效或者已过期
        if (!isValidCustomer(request, customernum)) {
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        String weiboid = request.getParameter("weiboid");
        if (StringUtils.isNotEmpty(weiboid)) {
            pramMp.put("weiboid", weiboid);
        }
        String weibosmallnumid = request.getParameter("weibosmallnumid");
        if (StringUtils.isNotEmpty(weibosmallnumid)) {
            pramMp.put("weibosmallnumid", weibosmallnumid);
        }
        // At least one of customernum, weiboid or weibosmallnumid must be present; since keys are
        // only added for non-empty values, a request with all three empty is rejected with code
        // "001".
        if (!pramMp.containsKey("customernum") && !pramMp.containsKey("weiboid") && !pramMp.containsKey("weibosmallnumid")) {
            responseDto = APIResponse.fail("请求参数错误");
            responseDto.setCode("001");
            return responseDto;
        }
        if (pramMp.isEmpty()) {
            responseDto = APIResponse.fail("请求参数错误");
            responseDto.setCode("002");
            return responseDto;
        }
        // All supplied filters go to the order query together in one map; an empty result gives
        // code "003".
        List<UserOderInfoAndProductDomain> li = userOderInfoService.selectUserOrderAndProductInfo(pramMp);
        if (!CollectionUtils.isEmpty(li)) {
            responseDto = APIResponse.success(li);
        } else {
            responseDto = APIResponse.fail("当前用户没有订购产品信息");
            responseDto.setCode("003");
            LOGGER.info("queryProductList=" + responseDto.toString());
            return responseDto;
        }
        LOGGER.info("queryProductList=" + responseDto.toString());
        return responseDto;
    }

}
