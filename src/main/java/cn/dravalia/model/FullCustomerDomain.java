/*
 * Mutable customer view of ten fields combining customer number, fan org, customer group, weibo
 * id, number and name, a status string and a Long ismainuser value. It has no toString override,
 * so printing it yields only the class name and hash code, and it has no Date fields or JSON
 * format rules.
 */
package cn.dravalia.model;

public class FullCustomerDomain {
    private String customernum;
    private String fansorginfonum;
    private String fansorginfoname;
    private String customergroupnum;
    private String customergroupname;
    private String weiboid;
    private String weibonum;
    private String weiboname;
    /**
     * This field is named status here, while CustomerDomain calls its field customerstatus, so
     * bean-copy tools that match by name will not carry it across.
     */
    private String status;
    /**
     * This is a boxed Long, so it is null when unset. Comparing two of them with == tests
     * identity, and unboxing a null value throws NullPointerException.
     */
    private Long ismainuser;

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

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

    public String getCustomergroupnum() {
        return customergroupnum;
    }

    public void setCustomergroupnum(String customergroupnum) {
        this.customergroupnum = customergroupnum;
    }

    public String getCustomergroupname() {
        return customergroupname;
    }

    public void setCustomergroupname(String customergroupname) {
        this.customergroupname = customergroupname;
    }

    public String getWeiboid() {
        return weiboid;
    }

    public void setWeiboid(String weiboid) {
        this.weiboid = weiboid;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getIsmainuser() {
        return ismainuser;
    }

    public void setIsmainuser(Long ismainuser) {
        this.ismainuser = ismainuser;
    }

}
