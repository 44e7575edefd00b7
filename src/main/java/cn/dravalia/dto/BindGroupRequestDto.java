/*
 * Request body that names a customer, one of their groups and one small account by id, each held
 * as a string with no checks on format or presence. toString shows all three values.
 */
package cn.dravalia.dto;

public class BindGroupRequestDto {
    private String customernum;//会员编号
    private String customergroupnum;//分组编号
    /**
     * Same name and type as weibosmallnumid in UsersSmallNumDomain, so the two values can be
     * compared directly with equals.
     */
    private String weibosmallnumid;//微博小号id

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    public String getCustomergroupnum() {
        return customergroupnum;
    }

    public void setCustomergroupnum(String customergroupnum) {
        this.customergroupnum = customergroupnum;
    }

    public String getWeibosmallnumid() {
        return weibosmallnumid;
    }

    public void setWeibosmallnumid(String weibosmallnumid) {
        this.weibosmallnumid = weibosmallnumid;
    }

    @Override
    public String toString() {
        return "BindGroupRequestDto [customernum=" + customernum
                + ", customergroupnum=" + customergroupnum
                + ", weibosmallnumid=" + weibosmallnumid + "]";
    }
}
