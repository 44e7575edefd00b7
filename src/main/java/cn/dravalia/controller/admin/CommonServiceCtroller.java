/*
 * Admin REST endpoints for soft-disabling fan organisations and products and for triggering a
 * database dump. The two disable handlers take the target key from the id parameter and pass the
 * service a record holding only that key and state "0". They return the APIResponse serialized to
 * a JSON string by FastJsonUtils. The backup handler reads connection details and the output
 * folder from the myProps properties and delegates the export to AppUtils.exportDatabaseTool.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.FansOrgInfoDomain;
import cn.dravalia.model.ProductInfoDomain;
import cn.dravalia.service.ProductInfo.ProductInfoService;
import cn.dravalia.service.fansorgInfo.FansOrgInfoService;
import cn.dravalia.utils.APIResponse;
import cn.dravalia.utils.AppDateUtils;
import cn.dravalia.utils.AppUtils;
import cn.dravalia.utils.FastJsonUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统产品管理列表服务
 */
@Api(value = "系统产品管理列表服务")
@RestController
public class CommonServiceCtroller extends BaseController {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(CommonServiceCtroller.class);
	/**
	 * These private fields hide the inherited public services of the same names, so this class
	 * uses its own injections.
	 */
	@Autowired
    private FansOrgInfoService fansOrgInfoService;
    @Autowired
    private ProductInfoService productInfoService;
    
    /**
     * All five myProps values come from configuration and are checked for non-empty on every
     * backup request before any export is attempted.
     */
    @Value("${myProps.hostIP}")
    private String hostIP;
	
    @Value("${myProps.userName}")
    private String userName;
	
    @Value("${myProps.password}")
    private String password;
	
    @Value("${myProps.savePath}")
    private String savePath;
	
    @Value("${myProps.databaseName}")
    private String databaseName;
    
    
    @ApiOperation(value = "设置粉丝组织无效")
    @PostMapping(value = "/admin/setfansOrgInfoDisable")
    public String setfansOrgInfoDisable(HttpServletRequest request) {
        HashMap<String,String> pramMp = new HashMap<String,String>();
		String fansorginfonum = request.getParameter("id");
		// A missing or empty id fails immediately with a generic validation message, and no update
		// is sent.
		if(StringUtils.isEmpty(fansorginfonum)){
            return FastJsonUtils.toJSONString(APIResponse.fail("参数校验失败"));
        }
		LOGGER.info(pramMp.toString());
        FansOrgInfoDomain record = new FansOrgInfoDomain();
		record.setFansorginfonum(fansorginfonum);
		// State "0" marks the organisation disabled. No other field of the record is filled, so
		// only the key and the state reach the update.
		record.setFansorginfostate("0");
        boolean result = fansOrgInfoService.updateByPrimaryKeySelective(record);
        if(result){
            return FastJsonUtils.toJSONString(APIResponse.success());
        }
        return FastJsonUtils.toJSONString(APIResponse.fail("删除失败"));
    }
    
    @ApiOperation(value = "设置某个产品状态无效")
    @PostMapping(value = "/admin/setProductinfoDisable")
    public String setProductinfoDisable(HttpServletRequest request) {
        HashMap<String,String> pramMp = new HashMap<String,String>();
		String productnum = request.getParameter("id");
		// As with organisations, a missing or empty id returns a validation failure without
		// calling the product service.
		if(StringUtils.isEmpty(productnum)){
            return FastJsonUtils.toJSONString(APIResponse.fail("参数校验失败"));
        }
		LOGGER.info(pramMp.toString());
        ProductInfoDomain record = new ProductInfoDomain();
		record.setProductnum(productnum);
		// State "0" marks the product disabled; only the key and the state are set on the record.
		record.setProductstate("0");
        boolean result = productInfoService.updateByPrimaryKeySelective(record);
        if(result){
            return FastJsonUtils.toJSONString(APIResponse.success());
        }
        return FastJsonUtils.toJSONString(APIResponse.fail("删除失败"));
    }
    
    @ApiOperation(value = "数据库备份")
    @PostMapping(value = "/admin/backupDataBase")
    @ResponseBody
    public APIResponse backupDataBase(HttpServletRequest request) {
    	APIResponse<CustomerDomain> responseDto = null;
    	// If any one of the five settings is empty, the handler returns code 001 without creating
    	// a file name or calling the export tool.
    	if(StringUtils.isEmpty(hostIP) || StringUtils.isEmpty(userName) || StringUtils.isEmpty(password) || StringUtils.isEmpty(savePath) || StringUtils.isEmpty(databaseName)){
    		responseDto = APIResponse.fail("请求参数错误");
			responseDto.setCode("001");
			return responseDto;
        }
    	// The file name embeds a timestamp built from the current time, so successive backups in
    	// savePath get different names.
    	String fileName = "DataBaseBackFile_"+AppDateUtils.formateDate2Str("yyyyMMddHHmmsss",new Date())+".sql";
    	try {
			// A false result from the tool maps to code 002. An InterruptedException from it is
			// logged and maps to code 001, the same code used for missing configuration.
			boolean flag = AppUtils.exportDatabaseTool(hostIP, userName, password, savePath, fileName, databaseName);
			if(flag) {
				responseDto = APIResponse.success();	
			}else {
				responseDto = APIResponse.fail("数据库备份失败");
				responseDto.setCode("002");
			}
		} catch (InterruptedException e) {
			LOGGER.error("backupDataBase error",e);
			responseDto = APIResponse.fail("请求参数错误");
			responseDto.setCode("001");
		}
		return responseDto;
    }
}
