/*
 * Fan organization service that passes condition maps to FansOrgInfoDao.selectByCond and wraps the
 * results. It can return the first match, all rows with fansorginfostate 1, or one PageHelper
 * page. Inserts and selective updates report true when the DAO's count is positive.
 */
package cn.dravalia.service.fansorgInfo.impl;

import cn.dravalia.dao.FansOrgInfoDao;
import cn.dravalia.model.FansOrgInfoDomain;
import cn.dravalia.service.fansorgInfo.FansOrgInfoService;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FansOrgInfoServiceImpl implements FansOrgInfoService {

    @Autowired
    private FansOrgInfoDao fansOrgInfoDao;

    @Override
    public FansOrgInfoDomain queryFansOrgInfo(HashMap<String, String> pramMp) {
        // Only the first row in query order is returned; an empty or null list gives null.
        List<FansOrgInfoDomain> li = fansOrgInfoDao.selectByCond(pramMp);
        if (!CollectionUtils.isEmpty(li)) {
            return li.get(0);
        }
        return null;
    }

    @Override
    public List<FansOrgInfoDomain> getAllValidateFansOrgInfo() {
        HashMap<String, String> pramMp = new HashMap<String, String>();
        // Exact string 1, so organizations whose state holds any other text are left out.
        pramMp.put("fansorginfostate", "1");
        return fansOrgInfoDao.selectByCond(pramMp);
    }

    @Override
    public PageInfo<FansOrgInfoDomain> getFansOrgInfoByCond(HashMap<String, String> pramMp, int pageNum, int pageSize) {
        // Must stay directly before the query, since PageHelper pages only the next query on this
        // thread.
        PageHelper.startPage(pageNum, pageSize);
        List<FansOrgInfoDomain> contents = fansOrgInfoDao.selectByCond(pramMp);
        PageInfo<FansOrgInfoDomain> pageInfo = new PageInfo<FansOrgInfoDomain>(contents);
        return pageInfo;
    }

    @Override
    public boolean insertFansOrgInfo(FansOrgInfoDomain record) {
        // Zero affected rows gives false; no exception is raised for that case.
        int result = fansOrgInfoDao.insert(record);
        if (result > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean updateByPrimaryKeySelective(FansOrgInfoDomain record) {
        int result = fansOrgInfoDao.updateByPrimaryKeySelective(record);
        if (result > 0) {
            return true;
        }
        return false;
    }
}
