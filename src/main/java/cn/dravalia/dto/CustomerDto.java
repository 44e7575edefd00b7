/*
 * Mutable bean holding one customer record as eleven nullable fields, each with a getter and
 * setter, plus a toString that prints them all. It has the same field names and types as
 * CustomerDomain, except that sessionid is absent and createtime carries no @JsonFormat, so JSON
 * conversion of that date follows the mapper's default handling. Nothing is validated or
 * defaulted, and every field is null until its setter runs.
 */
package cn.dravalia.dto;

import java.util.Date;

public class CustomerDto {

    private String customernum;
    private String fansorginfonum;
    private String fansorginfoname;
    private String weiboid;
    private String weibonum;
    private String weiboname;
    private String customerstatus;
    private String specialflag;
    private String memo;
    private Date createtime;
    private String createuser;

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    public String getWeibonum() {
        return weibonum;
    }

    public void setWeibonum(String weibonum) {
        this.weibonum = weibonum;
    }

    public String getWeiboname() {
        return weiboname;
    }

    public void setWeiboname(String weiboname) {
        this.weiboname = weiboname;
    }

    /**
     * The getter returns the stored Date object itself, not a copy, so a caller that mutates it
     * changes this bean's value too.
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

    public String getWeiboid() {
        return weiboid;
    }

    public void setWeiboid(String weiboid) {
        this.weiboid = weiboid;
    }

    public String getCustomerstatus() {
        return customerstatus;
    }

    public void setCustomerstatus(String customerstatus) {
        this.customerstatus = customerstatus;
    }

    public String getSpecialflag() {
        return specialflag;
    }

    public void setSpecialflag(String specialflag) {
        this.specialflag = specialflag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    /**
     * Concatenation prints null fields as the text null and prints createtime through
     * Date.toString. The prefix reads CustomerDomain, the same label CustomerDomain's own toString
     * uses, so log lines from the two types start alike and differ only by the trailing sessionid
     * part.
     */
    @Override
    public String toString() {
        return "CustomerDomain [customernum=" + customernum
                + ", fansorginfonum=" + fansorginfonum
                + ", fansorginfoname=" + fansorginfoname + ", weiboid="
                + weiboid + ", weibonum=" + weibonum + ", weiboname="
                + weiboname + ", customerstatus=" + customerstatus
                + ", specialflag=" + specialflag + ", memo=" + memo
                + ", createtime=" + createtime + ", createuser=" + createuser
                + "]";
    }

}
