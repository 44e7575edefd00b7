/*
 * Mutable record of fourteen fields tied to a customer and a fan org, built around a small-number
 * entry: its key, password field, weibo id, number and name, cookie id and status. It also carries
 * fansorginfoname, weiboname and weibonum, names that CustomerDomain uses too, so one object can
 * hold both this entry's values and those customer-level ones. Every field is null until set,
 * setters store values unchanged, and toString prints all fourteen.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class FansOrgsUserInfoDomain {
    private String smallnumpk;
    private String customernum;
    private String fansorginfonum;
    private String usepwd;
    /**
     * The small-prefixed weibo fields and the plain weibonum and weiboname further down are
     * distinct properties, so setting one pair leaves the other untouched.
     */
    private String weibosmallnumid;
    private String smallweibonum;
    private String smallweiboname;
    private String cookieid;
    private String smallnumstatus;
    /**
     * createtime is the only field with a JSON format rule. Jackson writes and reads it as
     * yyyy-MM-dd HH:mm:ss, so milliseconds are not kept across a round trip.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date createtime;
    private String createuser;
    private String fansorginfoname;
    private String weiboname;
    private String weibonum;

    public String getWeibosmallnumid() {
        return weibosmallnumid;
    }

    public void setWeibosmallnumid(String weibosmallnumid) {
        this.weibosmallnumid = weibosmallnumid;
    }

    public String getSmallnumstatus() {
        return smallnumstatus;
    }

    public void setSmallnumstatus(String smallnumstatus) {
        this.smallnumstatus = smallnumstatus;
    }

    public String getSmallnumpk() {
        return smallnumpk;
    }

    public void setSmallnumpk(String smallnumpk) {
        this.smallnumpk = smallnumpk;
    }

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    public String getUsepwd() {
        return usepwd;
    }

    public void setUsepwd(String usepwd) {
        this.usepwd = usepwd;
    }

    public String getSmallweiboname() {
        return smallweiboname;
    }

    public void setSmallweiboname(String smallweiboname) {
        this.smallweiboname = smallweiboname;
    }

    public String getCookieid() {
        return cookieid;
    }

    public void setCookieid(String cookieid) {
        this.cookieid = cookieid;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this record.
     */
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

    public String getFansorginfoname() {
        return fansorginfoname;
    }

    public void setFansorginfoname(String fansorginfoname) {
        this.fansorginfoname = fansorginfoname;
    }

    public String getFansorginfonum() {
        return fansorginfonum;
    }

    public void setFansorginfonum(String fansorginfonum) {
        this.fansorginfonum = fansorginfonum;
    }

    public String getSmallweibonum() {
        return smallweibonum;
    }

    public void setSmallweibonum(String smallweibonum) {
        this.smallweibonum = smallweibonum;
    }

    public String getWeiboname() {
        return weiboname;
    }

    public void setWeiboname(String weiboname) {
        this.weiboname = weiboname;
    }

    public String getWeibonum() {
        return weibonum;
    }

    public void setWeibonum(String weibonum) {
        this.weibonum = weibonum;
    }

    @Override
    public String toString() {
        // Concatenates all fields in declaration order, with nulls as the text null. createtime
        // prints through Date.toString rather than the JSON pattern.
        return "FansOrgsUserInfoDomain [smallnumpk=" + smallnumpk
                + ", customernum=" + customernum + ", fansorginfonum="
                + fansorginfonum + ", usepwd=" + usepwd + ", weibosmallnumid="
                + weibosmallnumid + ", smallweibonum=" + smallweibonum
                + ", smallweiboname=" + smallweiboname + ", cookieid="
                + cookieid + ", smallnumstatus=" + smallnumstatus
                + ", createtime=" + createtime + ", createuser=" + createuser
                + ", fansorginfoname=" + fansorginfoname + ", weiboname="
                + weiboname + ", weibonum=" + weibonum + "]";
    }

}
