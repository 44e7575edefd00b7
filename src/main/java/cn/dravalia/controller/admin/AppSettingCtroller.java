/*
 * Serves the admin app-settings page and two JSON endpoints that read and overwrite one settings
 * record, stored under key "1" as an AppSettingDto serialized to JSON in its content field.
 * Opening the page seeds that record with defaults when it is missing. Until then, the read
 * endpoint answers with a failure, and the save endpoint's update reports failure because no row
 * matches the key.
 */
package cn.dravalia.controller.admin;

import cn.dravalia.controller.BaseController;
import cn.dravalia.dto.AppSettingDto;
import cn.dravalia.model.ServerSettingInfoDomain;
import cn.dravalia.service.serversetting.ServerSettingService;
import cn.dravalia.utils.APIResponse;
import cn.dravalia.utils.FastJsonUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * App的设置
 */
@Api(value = "app设置服务")
@Controller
public class AppSettingCtroller extends BaseController {

    @Autowired
    private ServerSettingService serverSettingService;

    @ApiOperation("进入app设置页面")
    @GetMapping(value = "/admin/appSetting")
    public String appSetting(HttpServletRequest request) {
        // All three handlers use the same fixed key "1", so they share a single record.
        ServerSettingInfoDomain domain = serverSettingService.selectByPrimaryKey("1");
        AppSettingDto dto = null;

        if (domain != null) {
            // The stored JSON is parsed back into the DTO shown on the page.
            dto = FastJsonUtils.toBean(domain.getContent(), AppSettingDto.class);
        } else {
            // On first visit, defaults are built and inserted so that later reads and updates find
            // the row.
            dto = new AppSettingDto();
            dto.setAppName("小粉拳");
            dto.setAppVersion(1);
            dto.setAppDesc("小粉拳的描述");
            dto.setDownloadAddress("http://127.0.0.1:8080/aaa.apk");

            String dtoStr = FastJsonUtils.toJSONString(dto);
            domain = new ServerSettingInfoDomain();
            domain.setSettingid("1");
            domain.setContent(dtoStr);

            // The insert result is not checked; the page shows the defaults either way.
            serverSettingService.insert(domain);
        }

        request.setAttribute("data", dto);
        return "admin/appSetting";
    }

    @ApiOperation("获取APP的设置")
    @PostMapping(value = "/admin/getAppSettingInfo")
    @ResponseBody
    public APIResponse getAppSettingInfo(HttpServletRequest request) {
        ServerSettingInfoDomain domain = serverSettingService.selectByPrimaryKey("1");
        if (domain == null) {
            return APIResponse.fail("APP设置信息不存在");
        }
        AppSettingDto dto = FastJsonUtils.toBean(domain.getContent(), AppSettingDto.class);

        return APIResponse.success(dto);
    }

    @ApiOperation("保存APP信息")
    @PostMapping(value = "/admin/saveAppSettingInfo")
    @ResponseBody
    public APIResponse saveAppSettingInfo(HttpServletRequest request) {
        String appDesc = request.getParameter("appDesc");
        // isDigits rejects null, empty, signed and decimal values. A digit string beyond the int
        // range, such as "99999999999", still passes, and Integer.valueOf below throws
        // NumberFormatException.
        if (!NumberUtils.isDigits(request.getParameter("appVersion"))) {
            return APIResponse.fail("版本号必须是数字");
        }
        Integer appVersion = Integer.valueOf(request.getParameter("appVersion"));
        // The remaining fields are not checked; a missing parameter is stored as null.
        String downloadAddress = request.getParameter("downloadAddress");
        String appName = request.getParameter("appName");

        AppSettingDto dto = new AppSettingDto();
        dto.setAppName(appName);
        dto.setAppDesc(appDesc);
        dto.setAppVersion(appVersion);
        dto.setDownloadAddress(downloadAddress);

        // A fresh record with the full JSON replaces the stored content; nothing is merged with
        // the old values.
        ServerSettingInfoDomain domain = new ServerSettingInfoDomain();
        domain.setSettingid("1");
        domain.setContent(FastJsonUtils.toJSONString(dto));

        // This is false when the update touches no row, for example when the record was never
        // seeded.
        boolean result = serverSettingService.updateByPrimaryKey(domain);

        if (result) {
            return APIResponse.success();
        }

        return APIResponse.fail("保存失败");
    }
}
