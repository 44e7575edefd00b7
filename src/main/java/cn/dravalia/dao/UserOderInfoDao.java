/*
 * MyBatis mapper for user order records. Its selectByPrimaryKey takes a string map of key values
 * rather than an id. selectUserOrderAndProductInfo returns UserOderInfoAndProductDomain rows for a
 * string-map filter.
 */
package cn.dravalia.dao;

import cn.dravalia.model.UserOderInfoAndProductDomain;
import cn.dravalia.model.UserOderInfoDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserOderInfoDao {
    int deleteByPrimaryKey(String id);

    int insert(UserOderInfoDomain record);

    int insertSelective(UserOderInfoDomain record);

    /**
     * The caller's map keys must match the parameter names the statement uses; null is returned
     * when no row matches.
     */
    UserOderInfoDomain selectByPrimaryKey(HashMap<String,String> pramMp);

    int updateByPrimaryKeySelective(UserOderInfoDomain record);

    int updateByPrimaryKey(UserOderInfoDomain record);

    /***
     * @Description 根据参数查询用户充值历史记录 并关联产品信息列表
     */
    List<UserOderInfoAndProductDomain> selectUserOrderAndProductInfo(HashMap<String,String> pramMp);

}
