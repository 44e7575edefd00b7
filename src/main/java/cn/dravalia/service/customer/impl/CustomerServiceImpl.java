/*
 * Spring service that carries out customer operations over the customer DAOs and three other
 * services. The bean summary merges the refill totals and the spend totals into one DTO and
 * derives the remaining beans. Paged lookups arm PageHelper and then run one DAO query, whose
 * result list is wrapped in PageInfo. Write methods turn the DAO row count into a boolean, and
 * most lookups return null or an empty list on blank input without querying.
 */
package cn.dravalia.service.customer.impl;

import cn.dravalia.dao.CustomerDao;
import cn.dravalia.dao.FullCustomerDao;
import cn.dravalia.dto.CustomerMoneyInfoDto;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.FullCustomerDomain;
import cn.dravalia.service.addmoneyInfo.AddMoneyInfoService;
import cn.dravalia.service.customer.CustomerService;
import cn.dravalia.service.spendbeaninfo.SpendBeanInfoService;
import cn.dravalia.service.userssmallinfo.UsersSmallNumInfoService;

import com.alibaba.druid.util.StringUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CustomerServiceImpl implements CustomerService {

    @Autowired
    private CustomerDao customerDao;
    @Autowired
    private FullCustomerDao fullCustomerDao;
    
    @Autowired
    public UsersSmallNumInfoService usersSmallnumInfoService;
    
    
    @Autowired
    public SpendBeanInfoService spendBeanInfoService;
    
    @Autowired
    public AddMoneyInfoService addMoneyInfoService;

    
    @Override
    public  CustomerMoneyInfoDto getUserRefillAndSpendInof(String customernum){

    	CustomerMoneyInfoDto dto=new CustomerMoneyInfoDto();
    	//1获取用户充值的总金额信息
        HashMap<String, String> addMoneyInfo=addMoneyInfoService.queryAllAddMoneyInfoByCustomerNum(customernum);
        // The refill map is read by key. A missing map or a missing key leaves the DTO field unset
        // instead of failing.
        if(addMoneyInfo!=null&&addMoneyInfo.get("addRefillMountVal")!=null){
        	String refillMountVal=String.valueOf(addMoneyInfo.get("addRefillMountVal"));
        	// BigDecimal parsing throws NumberFormatException if the stored value is not numeric
        	// text.
        	BigDecimal refillMount=new BigDecimal(refillMountVal);
        	dto.setAddRefillMountVal(refillMount);
        }
        //2获取充值获取的豆子总数
        if(addMoneyInfo!=null&&addMoneyInfo.get("allGetBeanNum")!=null){
        	String getBeanNum=String.valueOf(addMoneyInfo.get("allGetBeanNum"));
        	// Long.valueOf needs integer text, so a value such as "12.0" throws
        	// NumberFormatException.
        	dto.setAllGetBeanNum(Long.valueOf(getBeanNum));
        }
        
    	//3查询出所有的消费豆子信息
    	HashMap<String,String>spendBeanInfo=spendBeanInfoService.queryAllSpendbeaninfoByCustomerNum(customernum);
    	if(spendBeanInfo!=null&&spendBeanInfo.get("allSpendBeanNum")!=null){
    		String allSpendBeanNum=String.valueOf(spendBeanInfo.get("allSpendBeanNum"));
    		dto.setAllSpendBeanNum(Long.valueOf(allSpendBeanNum));
    		
    	}
    	
    	//计算剩余的豆子
    	if(dto.getAllGetBeanNum()!=null&&dto.getAllSpendBeanNum()!=null){
    		
    		Long subBeanNum=dto.getAllGetBeanNum()-dto.getAllSpendBeanNum();
    		// A zero or negative difference is stored as 0. For example, 100 obtained minus 120
    		// spent gives -20, which becomes 0.
    		if(subBeanNum<=0){
    			dto.setRestBeanNum(0l);
    		}else{
    			dto.setRestBeanNum(subBeanNum);
    		}
    	}
    	
    	// The DTO is returned even when every query found nothing, in which case all its fields
    	// are left unset.
    	return dto;
    }
    
    @Override
    public boolean insert(CustomerDomain record){
        // Success means the DAO reported at least one inserted row.
        int result=customerDao.insert(record);
        if(result>0){
            return true;
        }
        return false;
    }

    
    @Override
    public CustomerDomain selectByCustNum(String customernum) {
        // A null or empty number returns null without touching the database.
        if(StringUtils.isEmpty(customernum)){
            return null;
        }
        return customerDao.selectByPrimaryKey(customernum);
    }

    
    @Override
    public PageInfo<CustomerDomain> getCustomerByCond(HashMap<String, String> pramMp, int pageNum, int pageSize) {
        // PageHelper.startPage applies to the next query run on this thread, so it must come
        // immediately before the DAO call. PageInfo then carries the page rows together with the
        // totals.
        PageHelper.startPage(pageNum,pageSize);
        List<CustomerDomain> contents = customerDao.getCustomerByCond(pramMp);
        PageInfo<CustomerDomain> pageInfo = new PageInfo<CustomerDomain>(contents);
        return pageInfo;
    }
    
    @Override
    public PageInfo<CustomerDomain> getCustomerByCond2(HashMap<String, String> pramMp, int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<CustomerDomain> contents = customerDao.getCustomerByCond2(pramMp);
        PageInfo<CustomerDomain> pageInfo = new PageInfo<CustomerDomain>(contents);
        return pageInfo;
    }

    @Override
	public CustomerDomain getCustomerByCond2(HashMap<String, String> pramMp) {
    	// This query is not paged, so every match is loaded and only the first one is kept.
    	List<CustomerDomain> contents = customerDao.getCustomerByCond2(pramMp);
    	if(!CollectionUtils.isEmpty(contents)){
    		return contents.get(0);
    	}
		// Null means no customer matched the conditions.
		return null;
	}
    
    @Override
  	public CustomerDomain getCustomerByCond3(HashMap<String, String> pramMp) {
      	// Same first-match-or-null pattern as getCustomerByCond2, using the DAO's third condition
      	// query.
      	List<CustomerDomain> contents = customerDao.getCustomerByCond3(pramMp);
      	if(!CollectionUtils.isEmpty(contents)){
      		return contents.get(0);
      	}
  		return null;
  	}

	@Override
	public boolean updateByPrimaryKeySelective(CustomerDomain record) {
	    int result=customerDao.updateByPrimaryKeySelective(record);
	    // A row count of zero, meaning no customer with that key was updated, is reported as
	    // false.
	    if(result<1){
	        return false;
	    }
		return true;
	}

	@Override
	public List<HashMap<String, Object>> selectCustomerGroupinfo(String customernum) {
	    if(StringUtils.isEmpty(customernum)){
	        // Blank input yields an empty list rather than null, so callers can iterate without a
	        // null check.
	        return Collections.emptyList();
	    }
		return customerDao.selectCustomerGroupinfo(customernum);
	}

	@Override
	public List<HashMap<String, Object>> queryCustomersGroupAndUserInfo(String customernum, String customergroupnum) {
		if(StringUtils.isEmpty(customernum)){
			return Collections.emptyList();
		}
		return customerDao.queryCustomersGroupAndUserInfo(customernum, customergroupnum);
	}

	@Override
	public List<FullCustomerDomain> queryFullCustomer(String customernum, String weiboid, String weibonum) {
		// With all three identifiers blank there is nothing to filter on, so an empty list is
		// returned without a query.
		if(StringUtils.isEmpty(customernum)&&StringUtils.isEmpty(weiboid)&&StringUtils.isEmpty(weibonum)){
			return Collections.emptyList();
		}
		// Only non-blank identifiers go into the map, so the DAO sees just the filters that were
		// supplied. Example: customernum "" and weiboid "w1" give {weiboid=w1}.
		HashMap<String,String> pram=new HashMap<>();
		if(!StringUtils.isEmpty(customernum)){
			pram.put("customernum",customernum);
		}
		if(!StringUtils.isEmpty(weiboid)){
			pram.put("weiboid",weiboid);
		}
		if(!StringUtils.isEmpty(weibonum)){
			pram.put("weibonum",weibonum);
		}
		
		return fullCustomerDao.queryFullCustomer(pram);
	}

	 @Override
    public PageInfo<CustomerDomain> getCustomerByCondlike(HashMap<String, String> pramMp, int pageNum, int pageSize) {
        // Same paging pattern as getCustomerByCond: startPage first, then the like-query.
        PageHelper.startPage(pageNum,pageSize);
        List<CustomerDomain> contents = customerDao.getCustomerByCondlike(pramMp);
        PageInfo<CustomerDomain> pageInfo = new PageInfo<CustomerDomain>(contents);
        
        return pageInfo;
    }

	@Override
	public boolean isValidCustomerBySessionId(String customernum, String sessionid) {
		
		// Both values are required, and a blank value counts as invalid.
		if(StringUtils.isEmpty(customernum)||StringUtils.isEmpty(sessionid)){
			
			return false;
		}
		HashMap<String,Object>resultMp= customerDao.queryCustomerBySession(customernum,sessionid);
		// Validity needs a returned row containing the key "sessionId". A non-null map without
		// that key still gives false.
		if(resultMp!=null&&resultMp.containsKey("sessionId")){
			return true;
		}
		
		return false;
	}

	@Override
	public boolean logOut(String customernum) {
		
		int result= customerDao.logOut(customernum);
		// True when the DAO reports at least one affected row.
		if(result>0){
			return true;
		}
		return false;
	}

	@Override
	public List<HashMap<String, Object>> queryCustomerStatusGroupNum(String customernum) {
		
		// Blank input gives an empty list without a query.
		if(StringUtils.isEmpty(customernum)){
	        return Collections.emptyList();
	    }
			return customerDao.queryCustomerStatusGroupNum(customernum);
	}
}
