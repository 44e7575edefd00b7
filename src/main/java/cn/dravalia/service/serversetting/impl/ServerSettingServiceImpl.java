/*
 * Implements the setting service by passing lookups, inserts and updates to the MyBatis mapper.
 * Each write's row count becomes true when at least one row changed, so a caller cannot tell how
 * many rows were affected.
 */
package cn.dravalia.service.serversetting.impl;

import cn.dravalia.dao.ServerSettingInfoDomainDao;
import cn.dravalia.model.ServerSettingInfoDomain;
import cn.dravalia.service.serversetting.ServerSettingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServerSettingServiceImpl implements ServerSettingService {

    @Autowired
    private ServerSettingInfoDomainDao serverSettingInfoDomainDao;

    @Override
    public int deleteByPrimaryKey(String settingid) {
        return 0;
    }

    @Override
    public boolean insert(ServerSettingInfoDomain record) {
        return serverSettingInfoDomainDao.insert(record) > 0;
    }

    @Override
    public boolean insertSelective(ServerSettingInfoDomain record) {
        return serverSettingInfoDomainDao.insertSelective(record) > 0;
    }

    @Override
    public ServerSettingInfoDomain selectByPrimaryKey(String settingid) {
        // MyBatis returns null when no row has this key; the controller checks for that to decide
        // whether to seed defaults.
        return serverSettingInfoDomainDao.selectByPrimaryKey(settingid);
    }

    @Override
    public boolean updateByPrimaryKeySelective(ServerSettingInfoDomain record) {
        return serverSettingInfoDomainDao.updateByPrimaryKeySelective(record) > 0;
    }

    @Override
    public boolean updateByPrimaryKey(ServerSettingInfoDomain record) {
        // Zero affected rows, as for a key with no existing row, yields false rather than an
        // exception.
        return serverSettingInfoDomainDao.updateByPrimaryKey(record) > 0;
    }
}
