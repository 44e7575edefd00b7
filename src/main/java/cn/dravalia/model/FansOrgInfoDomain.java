/*
 * Row model for a fan organization: number, name, description, state flag, creation time and
 * creator. The state is a string where 1 means valid and 0 invalid. FansOrgInfoServiceImpl lists
 * valid organizations by querying fansorginfostate equal to 1. createtime is written to JSON as
 * yyyy-MM-dd HH:mm:ss.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.util.Date;

public class FansOrgInfoDomain {
    private String fansorginfonum;//粉丝组织编号
    private String fansorginfoname;//粉丝组织名称
    private String fansorginfotdesc;//粉丝组织描述
    /**
     * Kept as the strings 1 and 0 rather than a boolean. A row holding any other text is left out
     * of the valid-only query, which matches the exact string 1.
     */
    private String fansorginfostate;//粉丝组织状态,1有效,0无效
    /**
     * The pattern applies to JSON reading and writing only; toString uses the Date's default text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createtime;//创建时间
    private String createuser;//创建用户

    public String getFansorginfonum() {
        return fansorginfonum;
    }

    public void setFansorginfonum(String fansorginfonum) {
        this.fansorginfonum = fansorginfonum;
    }

    public String getFansorginfoname() {
        return fansorginfoname;
    }

    public void setFansorginfoname(String fansorginfoname) {
        this.fansorginfoname = fansorginfoname;
    }

    public String getFansorginfotdesc() {
        return fansorginfotdesc;
    }

    public void setFansorginfotdesc(String fansorginfotdesc) {
        this.fansorginfotdesc = fansorginfotdesc;
    }

    public String getFansorginfostate() {
        return fansorginfostate;
    }

    public void setFansorginfostate(String fansorginfostate) {
        this.fansorginfostate = fansorginfostate;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    @Override
    public String toString() {
        return "FansOrgInfoDomain [fansorginfonum=" + fansorginfonum
                + ", fansorginfoname=" + fansorginfoname
                + ", fansorginfotdesc=" + fansorginfotdesc
                + ", fansorginfostate=" + fansorginfostate
                + ", createtime=" + createtime
                + ", createuser=" + createuser + "]";
    }
}
