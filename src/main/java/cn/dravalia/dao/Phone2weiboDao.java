/*
 * MyBatis mapper for Phone2weiboDomain rows. It offers CRUD by string id and two list queries,
 * getPhone2weiboByCond and getPhone2weiboByPram, which both take a string map of filter values.
 */
package cn.dravalia.dao;

import cn.dravalia.model.Phone2weiboDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface Phone2weiboDao {
    int deleteByPrimaryKey(String id);

    int insert(Phone2weiboDomain record);

    int insertSelective(Phone2weiboDomain record);

    List<Phone2weiboDomain> getPhone2weiboByCond(HashMap<String, String> pramMp);

    /**
     * Same parameter shape as getPhone2weiboByCond; any difference between the two lies in their
     * SQL.
     */
    List<Phone2weiboDomain> getPhone2weiboByPram(HashMap<String, String> pramMp);

    Phone2weiboDomain selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(Phone2weiboDomain record);

    int updateByPrimaryKey(Phone2weiboDomain record);
}
