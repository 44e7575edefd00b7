/*
 * Contract over the setting records. Lookups return the record, or null when the key has no row.
 * Inserts and updates report success as a boolean instead of a row count.
 */
package cn.dravalia.service.serversetting;

import cn.dravalia.model.ServerSettingInfoDomain;

public interface ServerSettingService {
    int deleteByPrimaryKey(String settingid);

    boolean insert(ServerSettingInfoDomain record);

    boolean insertSelective(ServerSettingInfoDomain record);

    ServerSettingInfoDomain selectByPrimaryKey(String settingid);

    boolean updateByPrimaryKeySelective(ServerSettingInfoDomain record);

    boolean updateByPrimaryKey(ServerSettingInfoDomain record);
}
