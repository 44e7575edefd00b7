/*
 * Plain holder for four strings (telphone, weibonum, customername and customernum), each null
 * until set, with a toString that prints all four.
 */
package cn.dravalia.dto;

public class SynUserLoginDto {
    private String telphone;
    private String weibonum;
    private String customername;
    private String customernum;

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

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    /**
     * Null fields print as the text null, so in logs an unset field looks the same as one that
     * holds the string "null".
     */
    @Override
    public String toString() {
        return "SynUserLoginDto [telphone=" + telphone + ", weibonum="
                + weibonum + ", customername=" + customername + ", customernum="
                + customernum + "]";
    }

}
