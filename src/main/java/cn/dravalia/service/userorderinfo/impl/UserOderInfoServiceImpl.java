/*
 * Places customer orders for products and reads them back. orderOneProduct checks the product and
 * customer numbers and loads the product. For product type "1" it also sets a deadline date,
 * checks the customer's remaining bean balance and records a spend entry. Only then does it insert
 * the order row. Failures come back as APIResponse codes instead of being thrown, and on an
 * exception the transaction is marked rollback-only. The lookup methods pass parameter maps to the
 * order DAO, optionally paged through PageHelper.
 */
package cn.dravalia.service.userorderinfo.impl;

import cn.hutool.core.date.DateUtil;
import cn.dravalia.dao.UserOderInfoDao;
import cn.dravalia.dto.CustomerMoneyInfoDto;
import cn.dravalia.exception.BusinessException;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.ProductInfoDomain;
import cn.dravalia.model.SpendBeanInfoDomian;
import cn.dravalia.model.UserOderInfoAndProductDomain;
import cn.dravalia.model.UserOderInfoDomain;
import cn.dravalia.service.ProductInfo.ProductInfoService;
import cn.dravalia.service.customer.CustomerService;
import cn.dravalia.service.spendbeaninfo.SpendBeanInfoService;
import cn.dravalia.service.userorderinfo.UserOderInfoService;
import cn.dravalia.utils.APIResponse;
import cn.dravalia.utils.AppDateUtils;
import cn.dravalia.utils.id3.GenerateSequenceUtil;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class UserOderInfoServiceImpl  implements UserOderInfoService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(UserOderInfoServiceImpl.class);
	
	@Autowired
    private UserOderInfoDao userOderInfoDao;
	
	@Autowired
	public ProductInfoService productInfoService;
	
	@Autowired
	public CustomerService customerService;
	
	/**
	 * The service's own bean is injected, so insert is called through the Spring bean rather than
	 * directly on this instance.
	 */
	@Autowired
	public UserOderInfoService userOderInfoService;
	
	@Autowired
	public SpendBeanInfoService spendBeanInfoService;

	@Override
    @Transactional(rollbackFor = Exception.class)
	public APIResponse orderOneProduct(UserOderInfoDomain record,CustomerDomain customer) {
		
		/**校验参数**/
		APIResponse responseDto = null;
		// Validation failures return code 007 before any database work; StringUtils.isEmpty treats
		// null and "" alike.
		if(StringUtils.isEmpty(record.getProductnum()) ||
		   StringUtils.isEmpty(record.getCustomernum())) {
			responseDto = APIResponse.fail("产品编号或者会员编号为空");
			responseDto.setCode("007");
			return responseDto;
		}
		
		/**查询产品信息**/
		HashMap<String,String> pramMp = new HashMap<String,String>();
		String productnum = record.getProductnum();
		pramMp.put("productnum", productnum);
		ProductInfoDomain product = productInfoService.queryProductInfo(pramMp);
		// Code 0071 signals a product number with no matching product.
		if(product == null) {
			responseDto = APIResponse.fail("该产品编号对应的产品不存在");
			responseDto.setCode("0071");
			return responseDto;
		}
		
		/**订购产品**/
		try {
			// Only type "1" products are charged here; other types skip the balance check and the
			// spend entry and go straight to the order insert.
			if("1".equals(product.getProducttype())) {
				/**如果是1月包来计算下期限**/
				record.setDeadlinetime(AppDateUtils.getAddMonth(new Date()));
				/**如果是1月包，来计算下当前用户的充水和使用情况**/
				CustomerMoneyInfoDto userMoneyDto = customerService.getUserRefillAndSpendInof(record.getCustomernum());//客户编号
				// For example, a rest of 30 and a price of 50 gives -20, so the order is refused
				// with code 008; a rest equal to the price gives 0 and passes.
				if((userMoneyDto.getRestBeanNum()-product.getPrice())<0) {
					responseDto = APIResponse.fail("当前用户的余额不足，无法订购该包月产品");
					responseDto.setCode("008");
					return responseDto;
				}
				
				/**产品类型时月包制的，需要执行扣费逻辑**/
				SpendBeanInfoDomian spendDto  =new SpendBeanInfoDomian();
				spendDto.setCustomernum(record.getCustomernum());
				spendDto.setSpendbeannum(product.getPrice());
				spendDto.setSpenddesc("订购包月产品："+product.getProductname());
				spendDto.setProductnum(record.getProductnum());
				spendDto.setTransactionid(record.getTransactionid());
				boolean spendResult = spendBeanInfoService.insertSpendBeanInfo(spendDto);
				
				// A failed spend insert is thrown so the catch below turns it into code 999 and
				// rolls back.
				if(!spendResult) {
					LOGGER.error("spendBeanInfoService.insertSpendBeanInfo error "+"record=="+record.toString()+"=customer="+customer.toString());
		            throw BusinessException.withErrorCode("参数为空");
				}
				
			}
			
			/**客户订购产品，加入用户订单表**/
			String userOrderPK = GenerateSequenceUtil.generateId("U",20);
			record.setUseroderinfopk(userOrderPK);
			record.setWeiboid(customer.getWeiboid());
			record.setCreateuser("APP");
			record.setStatus("1");
			record.setCreatetime(DateUtil.date());
			boolean result = userOderInfoService.insert(record);
			
			if(!result) {
				   LOGGER.error("userOderInfoService.insert error "+"record=="+record.toString()+"=customer="+customer.toString());
		           throw BusinessException.withErrorCode("参数为空");
			}
		}catch(Exception ex) {
			// Because the exception is caught and not rethrown, the transaction would otherwise
			// commit; marking it rollback-only undoes the spend entry and order row already
			// written.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			responseDto = APIResponse.fail("该产品订购失败，请重新订购");
			responseDto.setCode("999");
			return responseDto;
		}
		
		/**操作成功**/
		responseDto = APIResponse.success();
		responseDto.setMsg("产品订购成功");
		return responseDto;
	}

	@Override
    public boolean insert(UserOderInfoDomain record) {
        int result = userOderInfoDao.insert(record);
        // Any positive affected-row count means success; zero rows yields false.
        if(result>0) {
        	return true;
        }else {
			return false;
        }
    }

	@Override
	public List<UserOderInfoAndProductDomain> selectUserOrderAndProductInfo(HashMap<String, String> pramMp) {
		return userOderInfoDao.selectUserOrderAndProductInfo(pramMp);
	}
	
	@Override
	public PageInfo<UserOderInfoAndProductDomain> selectUserOrderAndProductInfo(HashMap<String,String> pramMp, int pageNum, int pageSize) {
		 
		// startPage must come directly before the DAO query it should page; PageInfo then wraps
		// the resulting page with its paging totals.
		PageHelper.startPage(pageNum, pageSize);
        List<UserOderInfoAndProductDomain> datas  = userOderInfoDao.selectUserOrderAndProductInfo(pramMp);
        PageInfo<UserOderInfoAndProductDomain> pageInfo = new PageInfo<>(datas);
        return pageInfo;
		
	}
	
	@Override
	public UserOderInfoDomain selectUserOrderAndProductInfoByID(String useroderinfopk,String transactionid) {
		HashMap<String,String> pramMp = new HashMap<String,String>();
		
		if(StringUtils.isNotEmpty(useroderinfopk)) {
			pramMp.put("useroderinfopk", useroderinfopk);
		}
		
		if(StringUtils.isNotEmpty(transactionid)) {
			pramMp.put("transactionid", transactionid);
		}
		
		pramMp.put("useroderinfopk", useroderinfopk);
		return userOderInfoDao.selectByPrimaryKey(pramMp);
	}
	
}
