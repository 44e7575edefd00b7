/*
 * Spring REST controller under /adminservice that exposes POST endpoints to place an order, create
 * or refresh a customer from Weibo identity data, log a customer out, and add, delete or update a
 * customer's secondary Weibo accounts. Each handler reads its body with getRequestObject, runs an
 * ordered chain of checks, and returns an APIResponse failure with its own code at the first check
 * that fails. Only after every check passes does it call the inherited service fields. Most
 * handlers use "400" for a session that fails isValidCustomer and "999" for a failed service call.
 * synCustomerInfo is the one endpoint with no isValidCustomer check.
 */
package cn.dravalia.controller.admin;

import cn.hutool.core.date.DateUtil;
import cn.dravalia.controller.BaseController;
import cn.dravalia.dto.CustomerDto;
import cn.dravalia.dto.CustomernumDto;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.FansOrgInfoDomain;
import cn.dravalia.model.FullCustomerDomain;
import cn.dravalia.model.UserOderInfoDomain;
import cn.dravalia.model.UsersSmallNumDomain;
import cn.dravalia.utils.APIResponse;
import cn.dravalia.utils.id3.GenerateSequenceUtil;

import io.swagger.annotations.Api;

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

@Api("用户手机号码与微博号码服务")
@RestController
@RequestMapping("/adminservice")
public class ServiceController extends BaseController {
    private static final Logger LOGGER = LoggerFactory.getLogger(ServiceController.class);
    /**
     * 用户下单
     *
     * @param request,response
     */
    @PostMapping(value = "/orderOneProduct")
    @ResponseBody
    public APIResponse userOrderProduct(HttpServletRequest request,HttpServletResponse response) {
        // A null record means there is no usable body for this type; it is rejected with code 001
        // before any field is read, so the later getters never see null.
        UserOderInfoDomain record = getRequestObject(request ,UserOderInfoDomain.class);
        APIResponse responseDto = null;
        String cookieId = this.getSessionId(request);
        // Only whether a session id exists is logged, never its value.
        LOGGER.info("cookieId present=" + StringUtils.isNotEmpty(cookieId));
        if (record == null) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }
        //参数校验
        if(StringUtils.isEmpty(record.getCustomernum())){
            responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
            responseDto.setCode("002");
            return responseDto;
        }
        // The session check runs before any database lookup, so a caller whose login does not
        // match the given customer number gets 400 and learns nothing about whether that customer
        // exists.
        if(!isValidCustomer(request,record.getCustomernum())){
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        // The customer row is read here and passed to orderOneProduct below, so the service works
        // on the stored customer, not on request data.
        CustomerDomain customer = customerService.selectByCustNum(record.getCustomernum());
        //用户是否存在校验
        if( customer ==null || StringUtils.isEmpty(customer.getCustomernum())){
            responseDto = APIResponse.fail("参数校验不通过，用户的会员信息不存在");
            responseDto.setCode("003");
            return responseDto;
        }
        String transactionid = record.getTransactionid();
        if( StringUtils.isEmpty(transactionid)){
            responseDto = APIResponse.fail("参数校验不通过，交易单号不能为空");
            responseDto.setCode("004");
            return responseDto;
        }
        // Duplicate guard: the lookup uses only the transaction id (the first argument is null).
        // Any stored order with a non-empty primary key counts as a repeat and yields 006, so the
        // same transaction id cannot create a second order through this path.
        UserOderInfoDomain dto = userOderInfoService.selectUserOrderAndProductInfoByID(null , transactionid);
        if(dto!=null && StringUtils.isNotEmpty(dto.getUseroderinfopk())){
            responseDto = APIResponse.fail("该交易编号已经存在，你有可能重复订购该产品");
            responseDto.setCode("006");
            return responseDto;
        }
        // The secondary-account id is optional. When given, it must resolve for this same customer
        // number; an id that belongs to another customer fails with 0031, just like an unknown
        // one.
        String weibosmallnumid = record.getWeibosmallnumid();
        if(StringUtils.isNotEmpty(weibosmallnumid)){
            HashMap<String,String> pramMp2 = new HashMap<String,String>();
            pramMp2.put("customernum", record.getCustomernum());
            pramMp2.put("weibosmallnumid", record.getWeibosmallnumid());
            UsersSmallNumDomain smallNumInfo = usersSmallnumInfoService.queryUsersSmallnumInfo(pramMp2);
            if(smallNumInfo == null || StringUtils.isEmpty(smallNumInfo.getSmallnumpk())){
                responseDto = APIResponse.fail("参数校验不通过，用户的小号信息不存在,微博小号Id必须为空或者合法");
                responseDto.setCode("0031");
                return responseDto;
            }
        }
        //订购产品流程
        return userOderInfoService.orderOneProduct(record ,customer);
    }


    /**
     * 新增一个用户 ，并且同步到服务端，如果用户存在，则返回用户信息
     *
     * @param request,response
     */
    @PostMapping(value = "/synCustomerInfo")
    @ResponseBody
    public APIResponse synUserLogin(HttpServletRequest request,HttpServletResponse response) {
        CustomerDto record = getRequestObject(request ,CustomerDto.class);
        APIResponse<CustomerDomain> responseDto = null;
        String sessionid = this.getSessionId(request);
        LOGGER.info("sessionid present=" + StringUtils.isNotEmpty(sessionid));
        // All three Weibo fields are required together. If any one is empty the request fails with
        // 001, whatever the others hold.
        if (record == null
                || StringUtils.isEmpty(record.getWeiboid())
                ||StringUtils.isEmpty(record.getWeibonum())
                || StringUtils.isEmpty(record.getWeiboname())) {
            responseDto = APIResponse.fail("请求参数非法,微博Id,微博编号，微博名称不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        if(StringUtils.isEmpty(record.getFansorginfonum())){
            responseDto = APIResponse.fail("请求参数非法,该粉丝组织编号不能为空");
            responseDto.setCode("002");
            return responseDto;
        }
        // The fan organisation must resolve to a row. Only null is checked here, so any non-null
        // result passes.
        HashMap<String,String> fansOrgPramMp = new HashMap<String,String>();
        fansOrgPramMp.put("fansorginfonum", record.getFansorginfonum());
        FansOrgInfoDomain fansOrgInfo = fansOrgInfoService.queryFansOrgInfo(fansOrgPramMp);
        if(fansOrgInfo == null){
            responseDto = APIResponse.fail("请求参数非法,该粉丝组织编号非法");
            responseDto.setCode("003");
            return responseDto;
        }
        // Existing customers are matched on Weibo id alone; the fan organisation number takes no
        // part in the match.
        HashMap<String,String> pramMp = new HashMap<String,String>();
        pramMp.put("weiboid", record.getWeiboid());
        CustomerDomain data = customerService.getCustomerByCond3(pramMp);
        // isNoneEmpty with a single argument acts like isNotEmpty. A found row without a customer
        // number is treated as absent and falls through to insertion.
        if (data != null && StringUtils.isNoneEmpty(data.getCustomernum()) ) {
            //记录已经存在
            CustomerDomain updateDto = new CustomerDomain();
            updateDto.setCustomernum(data.getCustomernum());
            updateDto.setWeibonum(record.getWeibonum());
            updateDto.setWeiboname(record.getWeiboname());
            updateDto.setSessionid(sessionid);
            customerService.updateByPrimaryKeySelective(updateDto);
            responseDto = APIResponse.success();
            record.setCustomernum(data.getCustomernum());
            responseDto.setMsg("该用户已经存在");
            // The row is read again after the update, so the data returned carries the new name,
            // number and session id.
            responseDto.setData(customerService.getCustomerByCond3(pramMp));
            return responseDto;
        }
        try {
            // A new customer number is generated with prefix "C" and 20 as the second argument; it
            // is used both for the insert and for the read-back below.
            String customernum = GenerateSequenceUtil.generateId("C",20);
            CustomerDomain insertResultDomain = new CustomerDomain();
            // copyProperties copies same-named properties from the DTO first. The setters after it
            // then overwrite number, status "1", special flag "0", creation time, creator "APP"
            // and session id, so request values for those fields never persist.
            BeanUtils.copyProperties(record,insertResultDomain);
            insertResultDomain.setCustomernum(customernum);
            insertResultDomain.setCustomerstatus("1");
            insertResultDomain.setSpecialflag("0");
            insertResultDomain.setCreatetime(DateUtil.date());
            insertResultDomain.setCreateuser("APP");
            insertResultDomain.setSessionid(sessionid);
            // A false return and a thrown exception both end as code 999; only the exception is
            // logged.
            boolean insertResult =  customerService.insert(insertResultDomain);
            if (insertResult) {
                HashMap<String,String> pramForQueryMp = new HashMap<String,String>();
                pramForQueryMp.put("customernum", customernum);
                // Reading back by the new number returns the stored row, including any values the
                // insert filled in, rather than the object built here.
                CustomerDomain sucessRecord = customerService.getCustomerByCond3(pramForQueryMp);
                responseDto = APIResponse.success(sucessRecord);
                //记录成功
                responseDto.setMsg("该用户不存在，新用户注册成功");
            } else {
                //记录失败
                responseDto = APIResponse.fail("服务端异常");
                responseDto.setCode("999");
            }
        } catch (Exception ex) {
            LOGGER.error("customerService.insert error",ex);
            responseDto = APIResponse.fail("服务端异常");
            responseDto.setCode("999");
        }
        return responseDto;
    }

    /**
     * 退出登陆
     *
     * @param request , response
     */
    @PostMapping(value = "/logOut")
    @ResponseBody
    public APIResponse logOut(HttpServletRequest request , HttpServletResponse response) {
        APIResponse<CustomerDomain> responseDto = null;
        CustomernumDto record = getRequestObject(request ,CustomernumDto.class);
        // Extraction is null-safe, and a non-empty number implies a non-null record. That is why
        // the later record.getCustomernum() call cannot throw.
        String customernum = record == null ? null : record.getCustomernum();
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("会员编号不能为空");
            responseDto.setCode("001");
            return responseDto;
        }

        if(!isValidCustomer(request,record.getCustomernum())){
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }

        // The effect of logging out lies entirely in the service; a false result maps to 999.
        boolean result = customerService.logOut(customernum) ;
        if (result) {
            responseDto = APIResponse.success();
        } else {
            responseDto = APIResponse.fail("服务端插入异常(00020)");
            responseDto.setCode("999");
        }
        return responseDto;
    }

    /**
     * 添加微博小号，手机号码不做校验
     *
     * @param request , response
     */
    @PostMapping(value = "/synUserSmallInfo")
    @ResponseBody
    public APIResponse synUserSmallInfo(HttpServletRequest request,HttpServletResponse response) {
        UsersSmallNumDomain record = getRequestObject(request ,UsersSmallNumDomain.class);
        APIResponse<UsersSmallNumDomain> responseDto = null;
        if (record == null) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }
        if(StringUtils.isEmpty(record.getCustomernum())){
            responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
            responseDto.setCode("002");
            return responseDto;
        }

        if(!isValidCustomer(request,record.getCustomernum())){
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }

        // The customer must exist even after the session check passes; a missing row yields 003.
        CustomerDomain customer = customerService.selectByCustNum(record.getCustomernum());
        //用户是否存在校验
        if( customer ==null || StringUtils.isEmpty(customer.getCustomernum())){
            responseDto = APIResponse.fail("信息不通过，用户的会员信息不存在");
            responseDto.setCode("003");
            return responseDto;
        }
        // The secondary Weibo number is required because it drives both the occupancy check and
        // the lookup of an existing link further down.
        if(StringUtils.isEmpty(record.getSmallweibonum())){
            responseDto = APIResponse.fail("参数校验不通过，小号的微博号信息不能为空");
            responseDto.setCode("004");
            return responseDto;
        }
        // Occupancy checks run in order: first the secondary Weibo number (0041), then, only if
        // that finds nothing, the secondary Weibo id (0042). Any match returned by
        // queryFullCustomer blocks the request.
        List<FullCustomerDomain> li = customerService.queryFullCustomer(null,null,record.getSmallweibonum());
        if(!CollectionUtils.isEmpty(li)){
            responseDto = APIResponse.fail("该微博号已经被占用");
            responseDto.setCode("0041");
            return responseDto;
        }else{
            List<FullCustomerDomain> li2 = customerService.queryFullCustomer(null,record.getWeibosmallnumid(),null);
            if(!CollectionUtils.isEmpty(li2)){
                responseDto = APIResponse.fail("该微博Id已经被占用(微博Id必须唯一)");
                responseDto.setCode("0042");
                return responseDto;
            }
        }
        // The password is checked only after both occupancy lookups, so an empty password can
        // still get 0041 or 0042 first.
        if(StringUtils.isEmpty(record.getUsepwd())){
            responseDto = APIResponse.fail("参数校验不通过，用户的密码信息不能为空");
            responseDto.setCode("005");
            return responseDto;
        }
        // The session id read here is saved as the cookie id on both the update path and the
        // insert path.
        String cookieId = this.getSessionId(request);
        HashMap<String,String> pramMp = new HashMap<String,String>();
        pramMp.put("customernum", record.getCustomernum());
        pramMp.put("smallweibonum", record.getSmallweibonum());
        UsersSmallNumDomain userSmallNumInfoData = usersSmallnumInfoService.queryUsersSmallnumInfo(pramMp);
        // A link between this customer and this secondary Weibo number that already has a key is
        // only refreshed. Its cookie id and creation time change, no other request fields are
        // written, and it returns success without inserting.
        if (userSmallNumInfoData != null && userSmallNumInfoData.getSmallnumpk()!= null ) {
            //记录已经存在
            userSmallNumInfoData.setCookieid(cookieId);
            userSmallNumInfoData.setCreatetime(DateUtil.date());
            usersSmallnumInfoService.updateUsersSmallnumInfo(userSmallNumInfoData);
            responseDto = APIResponse.success();
            responseDto.setMsg("用户小号已经存在，并且校验通过");
            //记录成功
            return responseDto;
        } else {
            //添加
            record.setSmallnumpk(GenerateSequenceUtil.generateId("S",20));
            record.setCreatetime(DateUtil.date());
            record.setCookieid(cookieId);
            record.setSmallnumstatus("1");

            boolean result = false;
            // The two failure messages tell the cases apart: 00010 when the insert returns false,
            // 00020 when it throws (that case is logged).
            try{
                result = usersSmallnumInfoService.insertUsersSmallnumInfo(record);
                if (result) {
                    responseDto = APIResponse.success();
                    responseDto.setMsg("小号不存在，服务端添加小号成功");
                } else {
                    responseDto = APIResponse.fail("服务端插入异常(00010)");
                    responseDto.setCode("999");
                }
            }catch(Exception ex){
                LOGGER.error("addUserSmallInfo error",ex);
                responseDto = APIResponse.fail("服务端插入异常(00020)");
                responseDto.setCode("999");
            }
            return responseDto;

        }
    }

    /**
     * 删除一个微博小号
     *
     * @param request , response
     */
    @PostMapping(value = "/deleteOneUserSmallInfo")
    @ResponseBody
    public APIResponse deleteOneUserSmallInfo(HttpServletRequest request,HttpServletResponse response) {
        UsersSmallNumDomain record = getRequestObject(request ,UsersSmallNumDomain.class);
        APIResponse<UsersSmallNumDomain> responseDto = null;
        if (record == null) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }
        if(StringUtils.isEmpty(record.getCustomernum())){
            responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
            responseDto.setCode("002");
            return responseDto;
        }
        // Here the required-field checks come before the session check, so a malformed request
        // gets 002 or 003 even without a valid login.
        if(StringUtils.isEmpty(record.getWeibosmallnumid())){
            responseDto = APIResponse.fail("参数校验不通过，微博小号的Id信息不能为空");
            responseDto.setCode("003");
            return responseDto;
        }

        if(!isValidCustomer(request,record.getCustomernum())){
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        // The lookup is scoped by both customer number and secondary Weibo id, so a customer can
        // only resolve, and therefore delete, their own secondary account. An unmatched pair
        // yields 005.
        HashMap<String,String> pramMp = new HashMap<String,String>();
        pramMp.put("customernum", record.getCustomernum());
        pramMp.put("weibosmallnumid", record.getWeibosmallnumid());
        UsersSmallNumDomain deletDto = usersSmallnumInfoService.queryUsersSmallnumInfo(pramMp);
        if (deletDto == null || StringUtils.isEmpty(deletDto.getSmallnumpk()) ) {
            responseDto = APIResponse.fail("参数校验不通过，微博小号对应的Id不存在");
            responseDto.setCode("005");
            return responseDto;
        }
        // Deletion goes by the primary key of the row found above, not by request fields.
        boolean result = usersSmallnumInfoService.deleteUsersSmallnumInfo(deletDto.getSmallnumpk());
        if (result) {
            responseDto = APIResponse.success();
            responseDto.setMsg("用户小号删除成功");
        } else {
            responseDto = APIResponse.fail("服务端插入异常(00020)");
            responseDto.setCode("999");
        }
        return responseDto;
    }

    /**
     * 修改一个微博小号
     *
     * @param request , response
     */
    @PostMapping(value = "/updateOneUserSmallInfo")
    @ResponseBody
    public APIResponse updateOneUserSmallInfo(HttpServletRequest request,HttpServletResponse response) {
        UsersSmallNumDomain record = getRequestObject(request ,UsersSmallNumDomain.class);

        APIResponse<UsersSmallNumDomain> responseDto = null;
        if (record == null) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }
        if(StringUtils.isEmpty(record.getCustomernum())){
            responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
            responseDto.setCode("002");
            return responseDto;
        }
        if(StringUtils.isEmpty(record.getWeibosmallnumid())){
            responseDto = APIResponse.fail("参数校验不通过，微博小号的Id信息不能为空");
            responseDto.setCode("003");
            return responseDto;
        }
        // Any secondary Weibo number in the request is cleared, so the value sent by the caller is
        // not passed on to the update.
        if(!StringUtils.isEmpty(record.getSmallweibonum())){
            record.setSmallweibonum(null);
        }
        if(StringUtils.isEmpty(record.getSmallweiboname())){
            responseDto = APIResponse.fail("参数校验不通过，微博小号的微博名称信息不能为空");
            responseDto.setCode("004");
            return responseDto;
        }
        if(StringUtils.isEmpty(record.getUsepwd())){
            responseDto = APIResponse.fail("参数校验不通过，微博小号的密码信息不能为空");
            responseDto.setCode("005");
            return responseDto;
        }
        // Unlike the other session-checked handlers, this one validates every field before
        // checking the login.
        if(!isValidCustomer(request,record.getCustomernum())){
            responseDto = APIResponse.fail("会员登录信息不合法，请重新登录");
            responseDto.setCode("400");
            return responseDto;
        }
        // As in delete, the pair of customer number and secondary Weibo id must resolve to this
        // customer's own row, or the request fails with 006.
        HashMap<String,String> pramMp = new HashMap<String,String>();
        pramMp.put("customernum", record.getCustomernum());
        pramMp.put("weibosmallnumid", record.getWeibosmallnumid());
        UsersSmallNumDomain queryDto = usersSmallnumInfoService.queryUsersSmallnumInfo(pramMp);
        if (queryDto == null || StringUtils.isEmpty(queryDto.getSmallnumpk()) ) {
            responseDto = APIResponse.fail("参数校验不通过，微博小号对应的Id不存在");
            responseDto.setCode("006");
            return responseDto;
        }
        // The primary key is taken from the stored row, never from the request, so the update
        // always targets the row found by the scoped lookup above.
        record.setSmallnumpk(queryDto.getSmallnumpk());
        boolean result = usersSmallnumInfoService.updateUsersSmallnumInfo(record);
        if (result) {
            responseDto = APIResponse.success();
            responseDto.setMsg("用户小号信息修改成功");
        } else {
            responseDto = APIResponse.fail("服务端插入异常(00090)");
            responseDto.setCode("999");
        }
        return responseDto;
    }

}
