/*
 * MyBatis mapper with one map-filtered query returning FullCustomerDomain rows.
 */
package cn.dravalia.dao;

import cn.dravalia.model.FullCustomerDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FullCustomerDao {

    /***
     * @Description 根据参数查询全量用户信息
     */
    List<FullCustomerDomain> queryFullCustomer(HashMap<String, String> pramMp);
}
