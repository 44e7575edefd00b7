/*
 * MyBatis mapper for FansOrgInfoDomain rows: CRUD by string id plus selectByCond, which filters
 * with a string map.
 */
package cn.dravalia.dao;

import cn.dravalia.model.FansOrgInfoDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FansOrgInfoDao {
    int deleteByPrimaryKey(String id);

    int insert(FansOrgInfoDomain record);

    int insertSelective(FansOrgInfoDomain record);

    FansOrgInfoDomain selectByPrimaryKey(String id);

    /**
     * Map keys are exposed to the statement as named parameters; an empty list, not null, comes
     * back when nothing matches.
     */
    List<FansOrgInfoDomain> selectByCond(HashMap<String, String> pramMap);

    int updateByPrimaryKeySelective(FansOrgInfoDomain record);

    int updateByPrimaryKey(FansOrgInfoDomain record);
}
