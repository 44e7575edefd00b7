/*
 * A Spring service that passes add-money records to AddMoneyInfoDao. insert fills in a generated
 * key, the creation time and a default creator before writing. Queries run either paged through
 * PageHelper or unpaged, and the key lookups return null for empty input instead of calling the
 * DAO.
 */
package cn.dravalia.service.addmoneyInfo.impl;

import cn.hutool.core.date.DateUtil;
import cn.dravalia.dao.AddMoneyInfoDao;
import cn.dravalia.model.AddMoneyInfoDomain;
import cn.dravalia.service.addmoneyInfo.AddMoneyInfoService;
import cn.dravalia.utils.id3.GenerateSequenceUtil;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AddMoneyInfoServiceImpl implements AddMoneyInfoService{
    
    @Autowired
    private AddMoneyInfoDao addMoneyInfoDao;
    
    @Override
    public boolean insert(AddMoneyInfoDomain record){
        // Any key the caller set is overwritten; the prefix and length passed here shape the
        // generated id.
        String addmoneyinfopk = GenerateSequenceUtil.generateId("A", 20);
        record.setAddmoneyinfopk(addmoneyinfopk);
        record.setCreatetime(DateUtil.date());
        // Only null falls back to APP; an empty string is kept as given.
        if(record.getCreateuser() == null){
            record.setCreateuser("APP");
        }
       int result = addMoneyInfoDao.insert(record);
       if(result>0){
           return true;
       }
        return false;
    }
    
    @Override
    public PageInfo<AddMoneyInfoDomain> queryAddMoneyInfoList(HashMap<String, String> pramMp,int pageNum, int pageSize) {
        // startPage applies to the next query on this thread, so the DAO call must follow it
        // directly. PageInfo then reads the totals from the returned page list.
        PageHelper.startPage(pageNum, pageSize);
        List<AddMoneyInfoDomain> contents = addMoneyInfoDao.queryAddMoneyInfoByCondtion(pramMp);
        PageInfo<AddMoneyInfoDomain> pageInfo = new PageInfo<AddMoneyInfoDomain>(contents);
        return pageInfo;
    }

    @Override
    public AddMoneyInfoDomain selectByPrimaryKey(String addmoneyinfopk) {
        // isEmpty is true for null and empty strings but not for blank ones, so a key made of
        // spaces still reaches the DAO.
        if(StringUtils.isEmpty(addmoneyinfopk)){
            return null;
        }
        return addMoneyInfoDao.selectByPrimaryKey(addmoneyinfopk);
    }

    @Override
    public List<AddMoneyInfoDomain> queryAddMoneyInfoList(HashMap<String, String> pramMp) {
        return addMoneyInfoDao.queryAddMoneyInfoByCondtion(pramMp);
    }

    @Override
    public HashMap<String,String> queryAllAddMoneyInfoByCustomerNum(String customernum) {
        if(StringUtils.isEmpty(customernum)){
            return null;
        }
        return addMoneyInfoDao.queryAllAddMoneyInfoByCustomerNum(customernum);
    }

}
