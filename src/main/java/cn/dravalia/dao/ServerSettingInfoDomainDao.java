/*
 * MyBatis mapper for server-setting records keyed by a string settingid. Its int results are
 * affected-row counts, which the service turns into booleans.
 */
package cn.dravalia.dao;

import cn.dravalia.model.ServerSettingInfoDomain;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ServerSettingInfoDomainDao {
    int deleteByPrimaryKey(String settingid);

    int insert(ServerSettingInfoDomain record);

    int insertSelective(ServerSettingInfoDomain record);

    ServerSettingInfoDomain selectByPrimaryKey(String settingid);

    int updateByPrimaryKeySelective(ServerSettingInfoDomain record);

    int updateByPrimaryKey(ServerSettingInfoDomain record);
}
