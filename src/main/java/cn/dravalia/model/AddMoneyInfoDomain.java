/*
 * Mutable record of one money addition for a customer: its key, customer number, transaction id,
 * amount as a BigDecimal, a bean count, creator, description and creation time. Jackson reads and
 * writes createtime with the yyyy-MM-dd HH:mm:ss pattern, and toString prints every field.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.util.Date;

public class AddMoneyInfoDomain {
    private String addmoneyinfopk;
    private String customernum;
    private String transactionid;
    /**
     * Compare amounts with compareTo rather than equals, because BigDecimal equals also checks
     * scale: 5.0 and 5.00 compare as equal yet are not equals.
     */
    private BigDecimal addmountval;
    /**
     * This is a boxed Long, so it stays null until set, and unboxing it while null throws
     * NullPointerException.
     */
    private Long beannum;
    /**
     * The pattern has no zone or fraction part, so milliseconds are dropped on output, and the
     * time zone is whatever the Jackson mapper is configured with.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date createtime;
    private String createuser;
    private String addmoneydesc;

    public String getAddmoneyinfopk() {
        return addmoneyinfopk;
    }

    public void setAddmoneyinfopk(String addmoneyinfopk) {
        this.addmoneyinfopk = addmoneyinfopk;
    }

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    public BigDecimal getAddmountval() {
        return addmountval;
    }

    public void setAddmountval(BigDecimal addmountval) {
        this.addmountval = addmountval;
    }

    public Long getBeannum() {
        return beannum;
    }

    public void setBeannum(Long beannum) {
        this.beannum = beannum;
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

    public String getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public String getAddmoneydesc() {
        return addmoneydesc;
    }

    public void setAddmoneydesc(String addmoneydesc) {
        this.addmoneydesc = addmoneydesc;
    }

    @Override
    public String toString() {
        return "AddMoneyInfoDomain [addmoneyinfopk=" + addmoneyinfopk
                + ", customernum=" + customernum + ", transactionid="
                + transactionid + ", addmountval=" + addmountval + ", beannum="
                + beannum + ", createtime=" + createtime + ", createuser="
                + createuser + ", addmoneydesc=" + addmoneydesc + "]";
    }

}
