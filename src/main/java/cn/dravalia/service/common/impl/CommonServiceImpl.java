/*
 * Spring service that answers each aggregate query by passing it straight to the injected DAO. It
 * does no checks or conversion, so whatever map the DAO returns reaches the caller unchanged,
 * including null.
 */
package cn.dravalia.service.common.impl;

import cn.dravalia.dao.CommonInfoDao;
import cn.dravalia.service.common.CommonService;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonServiceImpl implements CommonService {

    @Autowired
    private CommonInfoDao commonInfoDao;
    
	@Override
	public HashMap<String, String> selectCustomerNumcount() {
		return commonInfoDao.selectCustomerNumcount();
	}

	@Override
	public HashMap<String, String> selectBindSmallNumcount() {
		return commonInfoDao.selectBindSmallNumcount();
	}

	@Override
	public HashMap<String,String> selectAllMoneyInfo() {
		// The money-and-bean totals come from the DAO's refill-money query, whose name differs
		// from this method's.
		return commonInfoDao.selectAllUserFillMoney();
	}
	
	@Override
	public HashMap<String, String> selectAllBindMonthCustomerNum() {
		return commonInfoDao.selectAllBindMonthCustomerNum();
	}
}
