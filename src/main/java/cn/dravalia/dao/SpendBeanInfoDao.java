/*
 * MyBatis mapper for spend records: CRUD by string id, a map-filtered list query, and
 * queryAllSpendbeaninfoByCustomerNum, which returns one aggregate row for a customer as a string
 * map.
 */
package cn.dravalia.dao;

import cn.dravalia.model.SpendBeanInfoDomian;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SpendBeanInfoDao {
    int deleteByPrimaryKey(String id);

    int insert(SpendBeanInfoDomian record);

    int insertSelective(SpendBeanInfoDomian record);

    SpendBeanInfoDomian selectByPrimaryKey(String id);

    /**
     * Keys placed in the map become named parameters of the SQL; an empty list comes back when
     * nothing matches.
     */
    List<SpendBeanInfoDomian> selectByCondition(HashMap<String, String> pramMp);

    int updateByPrimaryKeySelective(SpendBeanInfoDomian record);

    int updateByPrimaryKey(SpendBeanInfoDomian record);

    /***
     * @Description 查询该用户消费的总数
     */
    HashMap<String, String> queryAllSpendbeaninfoByCustomerNum(String customernum);
}
