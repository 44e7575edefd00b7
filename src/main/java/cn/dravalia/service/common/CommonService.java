/*
 * Interface for four aggregate queries over customers and refills. Each result comes back as a map
 * from string keys to string values.
 */
package cn.dravalia.service.common;

import java.util.HashMap;

public interface CommonService {
	
	/**
	 * 查询注册用户数量
	 * @return
	 */
	HashMap<String,String> selectCustomerNumcount();

	/**
	 * 查询已绑定有效用户数
	 * @return
	 */
	HashMap<String,String> selectBindSmallNumcount();
	
	/**
	 * 查询用户充值总金额和豆子总数
	 * @return
	 */
	HashMap<String,String> selectAllMoneyInfo();
	
	/**
	 * 查询月用户数
	 * @return
	 */
	HashMap<String,String> selectAllBindMonthCustomerNum();

}
