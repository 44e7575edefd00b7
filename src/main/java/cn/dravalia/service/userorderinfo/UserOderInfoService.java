/*
 * Declares the order service: inserting an order record, ordering one product for a customer with
 * an API response as the result, and looking up orders joined with product details by id, by
 * parameter map, or a page at a time.
 */
package cn.dravalia.service.userorderinfo;

import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.UserOderInfoAndProductDomain;
import cn.dravalia.model.UserOderInfoDomain;
import cn.dravalia.utils.APIResponse;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface UserOderInfoService {

    boolean insert(UserOderInfoDomain userOderInfoDomain);
    
    APIResponse orderOneProduct(UserOderInfoDomain userOderInfoDomain,CustomerDomain customerDto);
    
    UserOderInfoDomain selectUserOrderAndProductInfoByID(String useroderinfopk,String transactionid);
    
    List<UserOderInfoAndProductDomain> selectUserOrderAndProductInfo(HashMap<String,String> pramMp);
    
    PageInfo<UserOderInfoAndProductDomain> selectUserOrderAndProductInfo(HashMap<String,String> pramMp, int pageNum, int pageSize);
    
    
}
