/*
 * Spring service that forwards each group operation to the group DAO. Write methods report true
 * only when the DAO's row count is above zero. Lookups validate their string arguments first, and
 * return null without querying when a required value is blank.
 */
package cn.dravalia.service.customergroup.impl;

import cn.dravalia.dao.CustomerGroupInfoDao;
import cn.dravalia.model.CustomerGroupInfoDomian;
import cn.dravalia.service.customergroup.CustomerGroupService;

import com.alibaba.druid.util.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerGroupServiceImpl implements CustomerGroupService {
    
    @Autowired
    private CustomerGroupInfoDao customerGroupDao;
    
    
    @Override
    public boolean deleteByPrimaryKey(String customergroupnum) {
        // The same row-count-to-boolean rule holds for the insert and update methods below.
        int result= customerGroupDao.deleteByPrimaryKey(customergroupnum);
        if(result>0){
            return true;
        }
        return false;
    }

    @Override
    public boolean insert(CustomerGroupInfoDomian record) {
        int result=customerGroupDao.insert(record);
        if(result>0){
            return true;
        }
        return false;
    }
    
    @Override
    public boolean insertSelective(CustomerGroupInfoDomian record) {
        int result=customerGroupDao.insertSelective(record);
        if(result>0){
            return true;
        }
        return false;
    }
    
    @Override
    public boolean updateByPrimaryKeySelective(CustomerGroupInfoDomian record) {
        int result=customerGroupDao.updateByPrimaryKeySelective(record);
        if(result>0){
            return true;
        }
        return false;
    }
    
    @Override
    public boolean updateByPrimaryKey(CustomerGroupInfoDomian record) {
        int result=customerGroupDao.updateByPrimaryKey(record);
        if(result>0){
            return true;
        }
        return false;
    }

    @Override
    public CustomerGroupInfoDomian selectByPrimaryKey(String customergroupnum,String customernum) {
        
        HashMap<String,String>pramMp=new HashMap<>();
        // The group number is required, and a blank one returns null before any query.
        if(StringUtils.isEmpty(customergroupnum)){
            return null;
        }
        pramMp.put("customergroupnum",customergroupnum);
        // The customer number is optional and is added only when non-blank. Without it the lookup
        // is by group number alone.
        if(!StringUtils.isEmpty(customernum)){
            pramMp.put("customernum",customernum);
        }
        return customerGroupDao.selectByPrimaryKey(pramMp);
    }

    @Override
    public List<HashMap<String, Object>> selectCustomerGroupListByCustomerNum(String customernum) {
        // A blank customer number returns null rather than an empty list, so callers must check
        // for null.
        if(StringUtils.isEmpty(customernum)){
            return null;
        }
        return customerGroupDao.selectCustomerGroupListByCustomerNum(customernum);
    }

    @Override
    public List<HashMap<String, Object>> selectCustomerGroupListByGroupName(String customernum,
            String customergroupname) {
        // Both the customer number and the group name are required. If either is blank the method
        // returns null.
        if(StringUtils.isEmpty(customernum)||StringUtils.isEmpty(customergroupname)){
            return null;
        }
        return customerGroupDao.selectCustomerGroupListByGroupName(customernum, customergroupname);
    }


}
