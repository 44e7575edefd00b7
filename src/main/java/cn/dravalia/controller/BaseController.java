/*
 * Shared base for the controllers. It holds injected services that subclasses call directly, along
 * with helpers for request attributes, session ids, JSON request bodies and a per-customer money
 * summary. isValidCustomer passes the current servlet session id from getSessionId to the customer
 * service to check it against a customer number, unless the checkUserValidateFlag property
 * switches the check off. getUserRefillAndSpendInof pulls refill, spend and small-number totals
 * from three services and merges them into one CustomerMoneyInfoDto.
 */
package cn.dravalia.controller;

import cn.dravalia.dto.CustomerMoneyInfoDto;
import cn.dravalia.dto.cond.ContentCond;
import cn.dravalia.model.UserDomain;
import cn.dravalia.model.UsersSmallCountDomain;
import cn.dravalia.service.ProductInfo.ProductInfoService;
import cn.dravalia.service.addmoneyInfo.AddMoneyInfoService;
import cn.dravalia.service.customer.CustomerService;
import cn.dravalia.service.customergroup.CustomerGroupService;
import cn.dravalia.service.fansorgInfo.FansOrgInfoService;
import cn.dravalia.service.spendbeaninfo.SpendBeanInfoService;
import cn.dravalia.service.userorderinfo.UserOderInfoService;
import cn.dravalia.service.userssmallinfo.UsersSmallNumInfoService;
import cn.dravalia.utils.FastJsonUtils;
import cn.dravalia.utils.MapCache;
import cn.dravalia.utils.TaleUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * 前台页面基础控制器
 */
public abstract class BaseController {
	private static final Logger LOGGER = LoggerFactory.getLogger(BaseController.class);
    /**
     * When this property is exactly "0", isValidCustomer skips the session lookup and accepts
     * every customer number. Any other value, including empty, keeps the check on.
     */
    @Value("${checkUserValidateFlag}")
	private String checkUserValidateFlag;
    
    /**
     * These are public and injected so subclasses can call the services without declaring their
     * own. A subclass that declares a private field with the same name hides the inherited one.
     */
    @Autowired
    public ProductInfoService productInfoService;
    @Autowired
    public FansOrgInfoService fansOrgInfoService;
    @Autowired
    public UsersSmallNumInfoService usersSmallnumInfoService;
    @Autowired
    public AddMoneyInfoService addMoneyInfoService;
    @Autowired
    public CustomerService customerService;
    @Autowired
    public SpendBeanInfoService spendBeanInfoService;
    @Autowired
    public UserOderInfoService userOderInfoService;
    @Autowired
    public CustomerGroupService customerGroupService;

    protected MapCache cache = MapCache.single();

	/**
	 * 渲染标题
	 *
	 * @param title
	 * @return
	 */
    public BaseController title(HttpServletRequest request, String title) {
		// Returns this so the call can be chained with other helpers that return BaseController.
		request.setAttribute("title", title);
		return this;
	}

    /**
     * 根据会员编号和sessionId判断是否是有效的
     * @param request
     * @param customernum
     * @return
     */
    public boolean isValidCustomer(HttpServletRequest request, String customernum){
    	if("0".equals(checkUserValidateFlag)) {
    		return true;
    	}
    	// getSessionId creates a session if the request has none, so this call always has some id
    	// to pass to the customer service.
    	String sessionid = getSessionId(request);
    	return customerService.isValidCustomerBySessionId(customernum, sessionid);
    }
    
	public <T> T getRequestObject(HttpServletRequest request,Class<T> clazz){
        try {
            // Reads the whole body as UTF-8. readLine strips line terminators, so the lines are
            // concatenated directly before FastJsonUtils turns the text into an instance of clazz.
            BufferedReader streamReader = new BufferedReader( new InputStreamReader(request.getInputStream(), "UTF-8"));
            StringBuilder responseStrBuilder = new StringBuilder();
            String inputStr;
            while ((inputStr = streamReader.readLine()) != null) {
                responseStrBuilder.append(inputStr);
            }
            return FastJsonUtils.toBean(responseStrBuilder.toString(), clazz);
        }catch (Exception e){
            // Any read or parse failure is logged and turned into a null return, so callers must
            // null-check the result. The body stream has been consumed at this point either way.
            LOGGER.error("reqeust pram error", e);
        }
        return null;
    }

	
    public static String getSessionIncookie(HttpServletRequest request) {
    	// Returns the JSESSIONID session attribute, or an empty string when it is absent. It reads
    	// a session attribute, not a cookie, and request.getSession() creates a session if none
    	// exists.
    	String back = "";
        HttpSession session = request.getSession();
        String JSESSIONID = (String) session.getAttribute("JSESSIONID");
        System.out.println(JSESSIONID);
        if (JSESSIONID != null) {
            if (!StringUtils.isEmpty(back)) {
                back += " ";
            }
            back += JSESSIONID;
        }
        System.out.println(back);
        return back;
        
    }
    
    public static String getSessionId(HttpServletRequest request) {
        // The container's id for the current session; getSession() creates a session when the
        // request has none.
        return request.getSession().getId();
        
    }
	
	
	
	

	/**
	 * 设置博客基础数据
	 *
	 * @param request
	 * @return
	 */
    public BaseController blogBaseData(HttpServletRequest request, ContentCond contentCond) {
		return this;
	}

	/**
	 * 获取当前登录用户
	 *
	 * @return
	 */
    public UserDomain user(HttpServletRequest request) {
		return TaleUtils.getLoginUser(request);
	}

	/**
	 * 获取当前用户ID
	 *
	 * @param request
	 * @return
	 */
    public Integer getUid(HttpServletRequest request) {
		// Dereferences the result of user(request) directly, so this may only be called where a
		// logged-in user is present.
		return this.user(request).getUid();
	}

	/**
	 * 字符串拼接，逗号分隔
	 *
	 * @param arr
	 * @return
	 */
    public String join(String[] arr) {
        // Each item is prefixed with a comma, and the leading comma is cut at the end. For
        // example, {"a","b"} builds ",a,b" and returns "a,b", and an empty array returns "". A
        // null element is appended as "null".
        StringBuilder ret = new StringBuilder();
        for (String item : arr) {
            ret.append(',').append(item);
        }
        return ret.length() > 0 ? ret.substring(1) : ret.toString();
    }
    
    public CustomerMoneyInfoDto getUserRefillAndSpendInof(String customernum){
    	
    	// Each field of the summary is set only when its source value is present, so absent data
    	// leaves that DTO field unset rather than zero.
    	CustomerMoneyInfoDto dto = new CustomerMoneyInfoDto();
    	
    	HashMap<String,String> addMoneyInfo = addMoneyInfoService.queryAllAddMoneyInfoByCustomerNum(customernum);
    	// The service returns totals as a map, and the values are re-parsed here. A non-numeric
    	// value throws NumberFormatException out of this method.
    	if(addMoneyInfo!=null&&addMoneyInfo.get("addRefillMountVal")!=null) {
    		String str = String.valueOf(addMoneyInfo.get("addRefillMountVal"));
    		BigDecimal refillMount = new BigDecimal(str);
    		dto.setAddRefillMountVal(refillMount);
    	}
    	if(addMoneyInfo!=null&&addMoneyInfo.get("allGetBeanNum")!=null) {
    		String getBeanNum = String.valueOf(addMoneyInfo.get("allGetBeanNum"));
    		dto.setAllGetBeanNum(Long.valueOf(getBeanNum));
    	}
    	HashMap<String,String> spendBeanInfo = spendBeanInfoService.queryAllSpendbeaninfoByCustomerNum(customernum);
    	if(spendBeanInfo!=null&&spendBeanInfo.get("allSpendBeanNum")!=null) {
    		String allSpendBeanNum = String.valueOf(spendBeanInfo.get("allSpendBeanNum"));
    		dto.setAllSpendBeanNum(Long.valueOf(allSpendBeanNum));
    	}
    	// Remaining beans are clamped at zero. Getting 100 and spending 130 gives -30, which is
    	// stored as 0; getting 100 and spending 30 stores 70. Nothing is set if either total is
    	// missing.
    	if(dto.getAllGetBeanNum()!=null&&dto.getAllSpendBeanNum()!=null) {
    		Long subBeanNum = dto.getAllGetBeanNum()-dto.getAllSpendBeanNum();
    		if(subBeanNum<=0) {
    			dto.setRestBeanNum(0l);
    		}else {
    			dto.setRestBeanNum(subBeanNum);
    		}
    		
    	}
    	List<UsersSmallCountDomain> smallCountList = usersSmallnumInfoService.getUsersSmallCount(customernum);
		// The counts are zeroed only when rows exist. With an empty or null list, all three counts
		// stay unset.
		if (!CollectionUtils.isEmpty(smallCountList) ) {  
			dto.setAllValidSmallNum(0);
			dto.setAllInValidSmallNum(0);
			dto.setAllSmallNum(0);
			for(UsersSmallCountDomain one: smallCountList) {
				// Status "1" rows count as valid and "0" rows as invalid, and other statuses are
				// ignored. If two rows share a status, the later row overwrites the earlier one.
				if("1".equals(one.getSmallnumstatus())&&one.getNum()!=null) {
					dto.setAllValidSmallNum(one.getNum());//有效
				}
				if("0".equals(one.getSmallnumstatus())&&one.getNum()!=null) {
					dto.setAllInValidSmallNum(one.getNum());//无效
				}
			}
			// The total is the sum of both counts, so 3 valid and 2 invalid give 5. Each count is
			// 0 unless a matching row supplied it.
			dto.setAllSmallNum(dto.getAllInValidSmallNum()+dto.getAllValidSmallNum());
		}    	
    	
    	return dto;    	
    }
}
