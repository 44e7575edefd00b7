/*
 * MyBatis mapper for customer group records. Unlike the other key lookups here, selectByPrimaryKey
 * takes a string map, so callers pass key values by name. The two list queries return generic row
 * maps: one filters by customer number, the other by customer number and group name.
 */
package cn.dravalia.dao;

import cn.dravalia.model.CustomerGroupInfoDomian;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis binds each method to the statement with the same id.
 */
@Mapper
public interface CustomerGroupInfoDao {
    int deleteByPrimaryKey(String id);

    int insert(CustomerGroupInfoDomian record);

    int insertSelective(CustomerGroupInfoDomian record);

    /**
     * Takes a map rather than a single id; the keys the caller puts in must match the names the
     * SQL statement references.
     */
    CustomerGroupInfoDomian selectByPrimaryKey(HashMap<String, String> pramMp);

    int updateByPrimaryKeySelective(CustomerGroupInfoDomian record);

    int updateByPrimaryKey(CustomerGroupInfoDomian record);

    /***
     * @Description 根据客户编码查询客户的分组列表
     */
    List<HashMap<String, Object>> selectCustomerGroupListByCustomerNum(String customernum);


    /***
     * @Description 根据客户编码和客户的小号分组信息查询该用户是否有该分组
     */
    List<HashMap<String, Object>> selectCustomerGroupListByGroupName(@Param("customernum")String customernum, @Param("customergroupname")String customergroupname);
}
