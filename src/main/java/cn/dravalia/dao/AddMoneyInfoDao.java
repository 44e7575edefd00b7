/*
 * MyBatis mapper for top-up records: single-row CRUD by string key, a condition query driven by a
 * string map, and a per-customer total returned as one string map.
 */
package cn.dravalia.dao;

import cn.dravalia.model.AddMoneyInfoDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis generates the implementation and binds each method to the SQL statement with the same
 * id.
 */
@Mapper
public interface AddMoneyInfoDao {
    int deleteByPrimaryKey(String id);

    int insert(AddMoneyInfoDomain record);

    int insertSelective(AddMoneyInfoDomain record);

    /**
     * The map's keys become the named parameters the statement can reference.
     */
    List<AddMoneyInfoDomain> queryAddMoneyInfoByCondtion(HashMap<String, String> pramMp);

    AddMoneyInfoDomain selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(AddMoneyInfoDomain record);

    int updateByPrimaryKey(AddMoneyInfoDomain record);

    /***
     * @Description 根据客户编码查询用户的充值金额总数
     */
    HashMap<String, String> queryAllAddMoneyInfoByCustomerNum(String customernum);
}
