/*
 * Mutable record linking a telphone to a weibonum for a customer, with its own key, customer
 * number and name, creation time and creator. It holds the same four fields as SynUserLoginDto
 * plus the key and creation data, and toString prints all seven.
 */
package cn.dravalia.model;

import java.util.Date;

public class Phone2weiboDomain {

    private String phone2weibopk;
    private String customernum;
    private String telphone;
    private String customername;
    private String weibonum;
    private Date createtime;
    private String createuser;

    public String getPhone2weibopk() {
        return phone2weibopk;
    }

    public void setPhone2weibopk(String phone2weibopk) {
        this.phone2weibopk = phone2weibopk;
    }

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getWeibonum() {
        return weibonum;
    }

    public void setWeibonum(String weibonum) {
        this.weibonum = weibonum;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this record.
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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, so an unset telphone and one holding that word
        // print alike.
        return "Phone2weiboDomain [phone2weibopk=" + phone2weibopk
                + ", customernum=" + customernum + ", telphone=" + telphone
                + ", customername=" + customername + ", weibonum=" + weibonum
                + ", createtime=" + createtime + ", createuser=" + createuser
                + "]";
    }

}
