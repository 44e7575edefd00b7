/*
 * Bean-spending service on top of SpendBeanInfoDao. Inserts fill in a generated key, the spend
 * time and a default creator before writing. Lookups take a condition map and return the first
 * match or a PageHelper page, and a per-customer summary comes back as a string map.
 */
package cn.dravalia.service.spendbeaninfo.impl;

import cn.hutool.core.date.DateUtil;
import cn.dravalia.dao.SpendBeanInfoDao;
import cn.dravalia.model.SpendBeanInfoDomian;
import cn.dravalia.service.spendbeaninfo.SpendBeanInfoService;
import cn.dravalia.utils.id3.GenerateSequenceUtil;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SpendBeanInfoServiceImpl implements SpendBeanInfoService {

    @Autowired
    private SpendBeanInfoDao spendBeanInfoDao;

    @Override
    public HashMap<String, String> queryAllSpendbeaninfoByCustomerNum(String customernum) {
        // StringUtils.isEmpty is true for both null and the empty string, so either returns null
        // without querying; callers must handle null here as well as whatever the DAO returns.
        if (StringUtils.isEmpty(customernum)) {
            return null;
        }
        return spendBeanInfoDao.queryAllSpendbeaninfoByCustomerNum(customernum);
    }

    @Override
    public boolean insertSpendBeanInfo(SpendBeanInfoDomian record) {
        // A new key is generated on every insert and replaces any key the caller already set.
        String spendbeaninfopk = GenerateSequenceUtil.generateId("B", 20);
        record.setSpendbeaninfopk(spendbeaninfopk);
        // Spend time is set to the current time, overriding any value passed in.
        record.setSpendtime(DateUtil.date());
        // Only a null creator is defaulted to APP; an empty string is kept as is.
        if (record.getCreateuser() == null) {
            record.setCreateuser("APP");
        }
        // A positive count gives true; zero gives false.
        int result = spendBeanInfoDao.insert(record);
        if (result > 0) {
            return true;
        }
        return false;
    }

    @Override
    public SpendBeanInfoDomian querySpendBeanInfo(HashMap<String, String> pramMp) {
        List<SpendBeanInfoDomian> li = spendBeanInfoDao.selectByCondition(pramMp);
        if (!CollectionUtils.isEmpty(li)) {
            return li.get(0);
        }
        return null;
    }

    @Override
    public PageInfo<SpendBeanInfoDomian> getSpendBeanInfoByCond(HashMap<String, String> pramMp, int pageNum, int pageSize) {
        // Must directly precede selectByCondition, because PageHelper applies the page to the next
        // query on this thread only.
        PageHelper.startPage(pageNum, pageSize);
        List<SpendBeanInfoDomian> contents = spendBeanInfoDao.selectByCondition(pramMp);
        PageInfo<SpendBeanInfoDomian> pageInfo = new PageInfo<SpendBeanInfoDomian>(contents);
        return pageInfo;
    }
}
