/*
 * Exposes POST endpoints under /adminservice that let a member create, rename and delete their own
 * groups, attach a small number to a group, and list their groups. Each handler reads its input
 * through the inherited getRequestObject or plain request parameters and checks the required
 * fields. It then confirms through customerService that the member exists, and through
 * customerGroupService that the group exists, before it writes anything. Every outcome is an
 * APIResponse: validation failures return early with a short string code, and a failed service
 * write returns code 999. Deleting and renaming a group both finish by calling
 * usersSmallnumInfoService.clearCustomerGroup for that member and group.
 */
package cn.dravalia.controller.admin;

import cn.hutool.core.date.DateUtil;
import cn.dravalia.controller.BaseController;
import cn.dravalia.dto.BindGroupRequestDto;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.CustomerGroupInfoDomian;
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
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 用户小组服务
 */
@Api(value = "用户手机号码与微博号码服务")
@RestController
@RequestMapping("/adminservice")
public class CroupSerivceController extends BaseController {
    /**
     * Shared logger; the handlers that read a session id log it here before they validate
     * anything.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CroupSerivceController.class);

    /**
     * @Desc 新增用户小组
     */
    @PostMapping("/addSelfOneGroup")
    @ResponseBody
    public APIResponse addSelfOneGroup(HttpServletRequest request, HttpServletResponse response) {
        // The request body is mapped onto the group model; a null result means nothing usable
        // arrived, which gives code 001 below.
        CustomerGroupInfoDomian record = getRequestObject(request, CustomerGroupInfoDomian.class);
        APIResponse responseDto = null;
        // The session id is only logged; nothing else in this method uses it.
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId=" + cookieId);

        if (null == record) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }

        if (StringUtils.isEmpty(record.getCustomernum())) {
            responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
            responseDto.setCode("002");
            return responseDto;
        }

        //需要校验改用户是否存在
        CustomerDomain customer = customerService.selectByCustNum(record.getCustomernum());
        // A member counts as existing only when the lookup returns a row that has a non-empty
        // member number; either gap gives code 003.
        if (null == customer || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("用户信息不存在");
            responseDto.setCode("003");
            return responseDto;
        }

        //继续校验新建分组名称不能重名
        String customergroupname = record.getCustomergroupname();
        if (StringUtils.isEmpty(customergroupname)) {
            responseDto = APIResponse.fail("参数校验不通过，小组名称不能为空");
            responseDto.setCode("004");
            return responseDto;
        }

        // The duplicate check is scoped by member number and group name, so two different members
        // can each own a group with the same name. Any row returned here rejects the request with
        // code 0041.
        List<HashMap<String, Object>> li = customerGroupService.selectCustomerGroupListByGroupName(record.getCustomernum(), customergroupname);
        if (!CollectionUtils.isEmpty(li)) {
            responseDto = APIResponse.fail("参数校验不通过，小组名称重名了");
            responseDto.setCode("0041");
            return responseDto;
        }

        //分组ID生成
        String customergroupnum = GenerateSequenceUtil.generateId("G", 20);
        // Creation time and the creator tag "APP" are set on the server rather than taken from the
        // request.
        record.setCreatetime(DateUtil.date());
        record.setCreateuser("APP");
        record.setCustomergroupnum(customergroupnum);
        //创建新小组
        boolean result = customerGroupService.insert(record);
        if (result) {
            //查询出新建的数据返回
            CustomerGroupInfoDomian dto = customerGroupService.selectByPrimaryKey(customergroupnum, null);
            responseDto = APIResponse.success(dto);
            responseDto.setMsg("用户小组信息添加成功");
        } else {
            responseDto = APIResponse.fail("用户小组信息添加失败");
            responseDto.setCode("999");
        }
        return responseDto;

    }

    /**
     * @Desc 删除用户小组
     */
    @PostMapping("/deleteSelfOneGroup")
    @ResponseBody
    public APIResponse deleteSelfOneGroup(HttpServletRequest request, HttpServletResponse response) {
        CustomerGroupInfoDomian record = getRequestObject(request, CustomerGroupInfoDomian.class);
        APIResponse responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId=" + cookieId);

        if (null == record) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }

        String customergroupnum = record.getCustomergroupnum();
        String customernum = record.getCustomernum();
        // Both the member number and the group number are required, although the message names
        // only the member number; if either is missing the result is code 002.
        if (StringUtils.isEmpty(customernum) || StringUtils.isEmpty(customergroupnum)) {
            responseDto = APIResponse.fail("参数校验不通过，用户的会员编号信息不能为空");
            responseDto.setCode("002");
            return responseDto;
        }

        //需要校验改用户是否存在
        CustomerDomain customer = customerService.selectByCustNum(record.getCustomernum());
        if (null == customer || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("用户信息不存在");
            responseDto.setCode("003");
            return responseDto;
        }
        // The lookup pairs the group number with the member number; a null result stops the delete
        // with code 004 before any row is removed.
        CustomerGroupInfoDomian dto = customerGroupService.selectByPrimaryKey(customergroupnum, customernum);
        if (null == dto) {
            responseDto = APIResponse.fail("参数校验不通过，该小组信息不存在");
            responseDto.setCode("004");
            return responseDto;
        }
        // The delete is keyed by group number only; the existence check above is what ties the
        // group to this member.
        boolean result = customerGroupService.deleteByPrimaryKey(customergroupnum);
        if (result) {
            //如果当前小组请求成功则需要把当前小组所对应的小号，把小组的id置为空
            usersSmallnumInfoService.clearCustomerGroup(customernum, customergroupnum);
            responseDto = APIResponse.success();
            responseDto.setMsg("用户小组信息删除成功");
        } else {
            responseDto = APIResponse.fail("用户小组信息删除失败");
            responseDto.setCode("999");
        }
        return responseDto;

    }

    /**
     * @Desc 修改用户小组名称
     */
    @PostMapping("/updateSelfOneGroup")
    @ResponseBody
    public APIResponse updateSelfOneGroup(HttpServletRequest request, HttpServletResponse response) {
        CustomerGroupInfoDomian record = getRequestObject(request, CustomerGroupInfoDomian.class);
        APIResponse responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId=" + cookieId);

        if (null == record) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }

        String customergroupnum = record.getCustomergroupnum();
        String customernum = record.getCustomernum();
        String customergroupname = record.getCustomergroupname();
        //不能为空的
        if (StringUtils.isEmpty(customernum) || StringUtils.isEmpty(customergroupnum) || StringUtils.isEmpty(customergroupname)) {
            responseDto = APIResponse.fail("参数校验不通过，用户的会员编号,小组名称信息不能为空");
            responseDto.setCode("002");
            return responseDto;
        }

        //需要校验改用户是否存在
        CustomerDomain customer = customerService.selectByCustNum(record.getCustomernum());
        if (null == customer || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("用户信息不存在");
            responseDto.setCode("003");
            return responseDto;
        }

        //先查询数据存不存在
        CustomerGroupInfoDomian dto = customerGroupService.selectByPrimaryKey(customergroupnum, customernum);
        if (null == dto) {
            responseDto = APIResponse.fail("参数校验不通过，该小组信息不存在");
            responseDto.setCode("004");
            return responseDto;
        }
        //新组名不能与该用户的其它小组重名
        if (!customergroupname.equals(dto.getCustomergroupname())
                && !CollectionUtils.isEmpty(customerGroupService.selectCustomerGroupListByGroupName(customernum, customergroupname))) {
            responseDto = APIResponse.fail("参数校验不通过，小组名称重名了");
            responseDto.setCode("0041");
            return responseDto;
        }
        //只进行更新组名
        dto.setCustomergroupname(customergroupname);
        boolean result = customerGroupService.updateByPrimaryKeySelective(dto);
        if (result) {
            // A successful rename also calls clearCustomerGroup for this member and group, the
            // same call the delete path makes.
            usersSmallnumInfoService.clearCustomerGroup(customernum, customergroupnum);
            responseDto = APIResponse.success(dto);
            responseDto.setMsg("用户小组信息修改成功");
        } else {
            responseDto = APIResponse.fail("用户小组信息修改失败");
            responseDto.setCode("999");
        }
        return responseDto;

    }

    /**
     * @Desc 将小号与分组绑定
     */
    @PostMapping("/bindOneGroupForSmallNum")
    @ResponseBody
    public APIResponse bindOneGroupForSmallNum(HttpServletRequest request, HttpServletResponse response) {
        APIResponse responseDto = null;
        BindGroupRequestDto record = getRequestObject(request, BindGroupRequestDto.class);
        if (null == record) {
            responseDto = APIResponse.fail("参数校验不通过，会员编号，小组编号和微博小号id都不能为空");
            responseDto.setCode("001");
            return responseDto;
        }

        String customergroupnum = record.getCustomergroupnum();
        String customernum = record.getCustomernum();
        String weibosmallnumid = record.getWeibosmallnumid();
        //不能为空的
        if (StringUtils.isEmpty(customergroupnum)
                || StringUtils.isEmpty(customernum)
                || StringUtils.isEmpty(weibosmallnumid)) {
            responseDto = APIResponse.fail("参数校验不通过，会员编号，小组编号和微博小号id都不能为空");
            responseDto.setCode("001");
            return responseDto;
        }
        //校验用户
        CustomerDomain customer = customerService.selectByCustNum(record.getCustomernum());
        if (null == customer || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("用户信息不存在");
            responseDto.setCode("002");
            return responseDto;
        }

        //先查询数据存不存在
        CustomerGroupInfoDomian dto = customerGroupService.selectByPrimaryKey(customergroupnum, customernum);
        if (null == dto) {
            responseDto = APIResponse.fail("参数校验不通过，该小组信息不存在");
            responseDto.setCode("003");
            return responseDto;
        }

        //开始绑定
        boolean result = usersSmallnumInfoService.bindCustomerGroupForSmallNum(customernum, weibosmallnumid, customergroupnum);
        if (result) {
            responseDto = APIResponse.success();
            responseDto.setMsg("小号绑定用户分组成功");
        } else {
            responseDto = APIResponse.fail("小号绑定用户分组失败，请重试");
            responseDto.setCode("999");
        }
        return responseDto;

    }

    /**
     * @Desc 查询用户的小组列表
     */
    @PostMapping("/queryCustomerGroupList")
    @ResponseBody
    public APIResponse queryCustomerGroupList(HttpServletRequest request, HttpServletResponse response) {
        APIResponse responseDto = null;
        String cookieId = this.getSessionId(request);
        LOGGER.info("cookieId=" + cookieId);
        // The member number comes from a plain request parameter, not from the mapped body that
        // the other handlers use.
        String customernum = request.getParameter("customernum");
        //不能为空的
        if (StringUtils.isEmpty(customernum)) {
            responseDto = APIResponse.fail("请求参数非法或者为空");
            responseDto.setCode("001");
            return responseDto;
        }
        //需要校验改用户是否存在
        CustomerDomain customer = customerService.selectByCustNum(customernum);
        if (null == customer || StringUtils.isEmpty(customer.getCustomernum())) {
            responseDto = APIResponse.fail("用户信息不存在");
            responseDto.setCode("002");
            return responseDto;
        }
        // The list is returned without an emptiness check, so a member with no groups still gets a
        // success response.
        List<HashMap<String, Object>> li = customerGroupService.selectCustomerGroupListByCustomerNum(customernum);
        responseDto = APIResponse.success(li);
        responseDto.setMsg("用户分组查询成功");

        return responseDto;
    }

}
