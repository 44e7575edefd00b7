package cn.dravalia.service.ProductInfo;

import cn.dravalia.model.ProductInfoDomain;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

/**
* @Description:产品信息Service 
*/
public interface ProductInfoService {
	
	/**
	* @Description: 插入产品信息表
	*/
	boolean insertProductInfo(ProductInfoDomain productInfo);
	
	/**
	* @Description:查询产品信息表
	*/
	ProductInfoDomain queryProductInfo(HashMap<String,String> condition);
	
	/**
	* @Description:分页查询产品信息表
	*/
	PageInfo<ProductInfoDomain> getProductInfoByCond(HashMap<String, String> condition,int pageIndex, int pageSize);
	
	/**
	* @Description:查询全部有效产品信息
	*/
	List<ProductInfoDomain> getAllValideProductInfo();
	
	/**
	* @Description:删除产品信息表
	*/
	boolean deleteProductInfo(String productNum);
	
	/**
	* @Description:更新产品信息表
	*/
	boolean updateProductInfo(ProductInfoDomain productInfoDomain);
	
	
	/**
	* @Description:更新产品信息表
	*/
	boolean updateByPrimaryKeySelective(ProductInfoDomain record);
	
	
	/**
	* @Description:查询全部产品订单
	*/
	List<HashMap<String, Object>> selectProductOrderInfo(String productType);
}
