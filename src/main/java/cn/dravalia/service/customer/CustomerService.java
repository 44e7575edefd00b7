/*
 * Customer operations used by the service layer. They cover a refill and spent-bean summary,
 * inserting and selectively updating records, and lookups by customer number or by condition maps.
 * Most lookups have paged variants that return PageInfo. getCustomerByCond2 is overloaded: without
 * page arguments it yields a single customer, and with them it yields a page. Further methods
 * query group membership and binding details, check a stored session and log a customer out.
 */
package cn.dravalia.service.customer;

import cn.dravalia.dto.CustomerMoneyInfoDto;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.FullCustomerDomain;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

public interface CustomerService {
	
	/**
	 * 查询用户 充值与消耗豆子金额
	 * @return
	 */
	CustomerMoneyInfoDto getUserRefillAndSpendInof(String customernum);
	
	/**
	 * 插入一个用户
	 */
	boolean insert(CustomerDomain record);
	
	/**
	 * 根据用户编号，查询一条数据
	 */
	CustomerDomain selectByCustNum(String customernum);
	
	/**
	 * 多条件分页查询
	 */
	PageInfo<CustomerDomain> getCustomerByCond(HashMap<String,String> hsMaIn,int pageNum,int pageSize);
	
	/**
	 * 多条件查询
	 */
	CustomerDomain getCustomerByCond2(HashMap<String,String> hsMaIn);
	/**
	 * 条件查询，返回第一条匹配的用户
	 */
	CustomerDomain getCustomerByCond3(HashMap<String,String> hsMaIn);
	/**
	 * 多条件查询，返回类列表
	 */
	PageInfo<CustomerDomain> getCustomerByCond2(HashMap<String,String> hsMaIn,int pageNum,int pageSize);
	
	/**
	 * Paged lookup driven by a condition map, with the same page arguments as getCustomerByCond
	 * but backed by its own DAO query.
	 */
	PageInfo<CustomerDomain> getCustomerByCondlike(HashMap<String, String> pramMp, int pageNum, int pageSize);
	
	/**
	 * 选择字段 更新一条数据
	 */
	boolean updateByPrimaryKeySelective(CustomerDomain record);
	/**
	 * 根据用户编号查询用户组列表信息
	 */
	List<HashMap<String, Object>> selectCustomerGroupinfo(String customernum);
	
	/***
	 * 查询用户列表，同时查询所在的用户组信息
	 * @param customernum
	 * @param customergroupnum
	 * @return
	 */
	List<HashMap<String, Object>> queryCustomersGroupAndUserInfo(String customernum,String customergroupnum);
	
	/***
	 * 查询用户组用所有用绑定信息
	 */
	List<FullCustomerDomain> queryFullCustomer(String customernum,String weiboid,String weibonum);
	
	/**
	 * Tells whether the given customer number and session id together match a stored session.
	 */
	boolean isValidCustomerBySessionId(String customernum,String sessionid);
	
      /***
       * 查询用户组的状态信息
       * @param customernum
       * @return
       */
	List<HashMap<String, Object>> queryCustomerStatusGroupNum(String customernum);
	
	/***
	 * 将客户移除会话
	 * @param customernum
	 * @return
	 */
    boolean logOut(String customernum);
}
