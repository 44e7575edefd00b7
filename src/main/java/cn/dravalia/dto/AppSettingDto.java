/*
 * Carries app setting values as plain mutable fields: a name, an integer version, a description
 * and a download address. Setters store whatever they are given, including null, and toString
 * shows all four.
 */
package cn.dravalia.dto;

public class AppSettingDto {
    private String appName;//app名称
    /**
     * Stored as an Integer, so two versions compare numerically (12 > 9) rather than as text,
     * where "12" would sort before "9"; it stays null until set.
     */
    private Integer appVersion;//app版本
    private String appDesc;//app描述
    private String downloadAddress;//下载地址

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with an unset field shown as the text null.
        return "AppSettingDto [appName=" + appName
                + ", appVersion=" + appVersion
                + ", appDesc=" + appDesc
                + ", downloadAddress=" + downloadAddress + "]";
    }
}
