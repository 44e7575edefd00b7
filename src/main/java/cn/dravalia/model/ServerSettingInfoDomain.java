/*
 * Key-value server setting: an id and its content as JSON text. The content can be parsed into a
 * typed object, for example with FastJsonUtils.toBean.
 */
package cn.dravalia.model;

public class ServerSettingInfoDomain {
    private String settingid;//设置编号
    /**
     * Held as raw text and not validated here, so malformed JSON shows up only when it is parsed.
     */
    private String content;//设置内容,json格式

    public String getSettingid() {
        return settingid;
    }

    public void setSettingid(String settingid) {
        this.settingid = settingid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ServerSettingInfoDomain [settingid=" + settingid
                + ", content=" + content + "]";
    }
}
