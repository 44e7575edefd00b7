/*
 * MyBatis mapper for customer data. It offers CRUD by string id, several list queries driven by a
 * string map, and group lookups returned as generic row maps. It also has a lookup by customer
 * number plus session id, and logOut, which takes a customer number and returns an int count.
 */
package cn.dravalia.dao;

import cn.dravalia.model.CustomerDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis generates the implementation, matching each method to the statement of the same id.
 */
@Mapper
public interface CustomerDao {
    int deleteByPrimaryKey(String id);

    int insert(CustomerDomain record);

    int insertSelective(CustomerDomain record);

    CustomerDomain selectByPrimaryKey(String id);

    /**
     * getCustomerByCond, Cond2, Cond3 and Condlike all take the same string map; which keys each
     * reads is set in its SQL, not in this interface.
     */
    List<CustomerDomain> getCustomerByCond(HashMap<String, String> pramMp);

    List<CustomerDomain> getCustomerByCond2(HashMap<String, String> pramMp);

    /**
     * Returns the number of rows the statement changed, so 0 means no row matched the key.
     */
    int updateByPrimaryKeySelective(CustomerDomain record);

    int updateByPrimaryKey(CustomerDomain record);

    List<CustomerDomain> getCustomerByCond3(HashMap<String, String> pramMp);

    List<CustomerDomain> getCustomerByCondlike(HashMap<String, String> pramMp);

    /***
     * @Description 获取用户的分组信息
     */
    List<HashMap<String, Object>> selectCustomerGroupinfo(String customernum);

    /***
     * @Description 查询用户设置的分组信息
     */
    List<HashMap<String, Object>> queryCustomerStatusGroupNum(String customernum);

    /***
     * @Description 根据客户编码查询客户所属分组的信息和客户信息
     */
    List<HashMap<String, Object>> queryCustomersGroupAndUserInfo(@Param("customernum")String customernum, @Param("customergroupnum")String customergroupnum);

    /***
     * @Description 根据客户编码和SSionID查询用户信息
     */
    HashMap<String, Object> queryCustomerBySession(@Param("customernum")String customernum,@Param("sessionid")String sessionid);

    /***
     * @Description 注销用户的登录信息
     */
    int logOut(String customernum);


}
