/*
 * Row model for a customer's small account: primary key, owning customer number, password, account
 * id and number, display name, session cookie id, status, group number, creation time and creator.
 * customergroupnum places the account in a group whose number matches a CustomerGroupInfoDomian
 * row. smallnumstatus uses 1 for valid and 0 for invalid, like the other state flags. Only
 * accessors and toString live here, with no checks on any field.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.util.Date;

public class UsersSmallNumDomain {
    /**
     * String primary key, so it is compared with equals and not as a number.
     */
    private String smallnumpk;//小号表主键
    private String customernum;//客户号
    private String usepwd;//小号密码
    /**
     * weibosmallnumid is the account's id and smallweibonum its account number;
     * BindGroupRequestDto picks an account by the id field.
     */
    private String weibosmallnumid;//微博小号id
    private String smallweibonum;//微博小号
    private String smallweiboname;//小号微博名称
    /**
     * Session id kept as plain text beside the account's other fields; nothing here ties it to an
     * expiry.
     */
    private String cookieid;//会话id
    /**
     * Counted by CustomerMoneyInfoDto's valid and invalid totals only if whoever fills that object
     * uses this flag; the class itself enforces no values.
     */
    private String smallnumstatus;//小号状态,1有效,0无效
    /**
     * Not checked against existing groups or against customernum, so an account could hold a group
     * number that belongs to another customer or to no group.
     */
    private String customergroupnum;//所属分组编号
    /**
     * Pattern governs JSON only; toString uses the Date's default text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createtime;//创建时间
    private String createuser;//创建用户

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

    public String getWeibosmallnumid() {
        return weibosmallnumid;
    }

    public void setWeibosmallnumid(String weibosmallnumid) {
        this.weibosmallnumid = weibosmallnumid;
    }

    public String getSmallweibonum() {
        return smallweibonum;
    }

    public void setSmallweibonum(String smallweibonum) {
        this.smallweibonum = smallweibonum;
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

    public String getSmallnumstatus() {
        return smallnumstatus;
    }

    public void setSmallnumstatus(String smallnumstatus) {
        this.smallnumstatus = smallnumstatus;
    }

    public String getCustomergroupnum() {
        return customergroupnum;
    }

    public void setCustomergroupnum(String customergroupnum) {
        this.customergroupnum = customergroupnum;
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
        return "UsersSmallNumDomain [smallnumpk=" + smallnumpk
                + ", customernum=" + customernum
                + ", usepwd=" + usepwd
                + ", weibosmallnumid=" + weibosmallnumid
                + ", smallweibonum=" + smallweibonum
                + ", smallweiboname=" + smallweiboname
                + ", cookieid=" + cookieid
                + ", smallnumstatus=" + smallnumstatus
                + ", customergroupnum=" + customergroupnum
                + ", createtime=" + createtime
                + ", createuser=" + createuser + "]";
    }
}
