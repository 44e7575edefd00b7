/*
 * Carries one bean-spending record: its key, customer number, transaction id, amount, description,
 * time, creator and product number, exposed through plain getters and setters. Only spendtime has
 * a JSON output pattern; the other fields serialise as their Java types.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class SpendBeanInfoDomian {
    private String spendbeaninfopk;//花费魔豆明细表主键

    private String customernum;//客户号,关联客户信息表的客户号

    private String transactionid;//流水id

    /**
     * Boxed Long, so null means the amount was never set, as opposed to a spend of zero.
     */
    private Long spendbeannum;//花费魔豆数量

    private String spenddesc;//花费描述

    /**
     * Jackson writes and parses this date in year-month-day, 24-hour-clock form to the second. No
     * timezone is given, so the mapper's configured zone decides which clock time is shown.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date spendtime;//花费时间

    private String createuser;//创建用户
    
    /**
     * The product number has no description of its own; it is only stored and returned, and
     * toString prints it last.
     */
    private String productnum;

    /**
     * 获取 花费魔豆明细表主键
     */
    public String getSpendbeaninfopk() {
        return spendbeaninfopk;
    }

    /**
     * 设置 花费魔豆明细表主键
     */
    public void setSpendbeaninfopk(String spendbeaninfopk) {
        this.spendbeaninfopk = spendbeaninfopk;
    }

    /**
     * 获取 客户号,关联客户信息表的客户号
     */
    public String getCustomernum() {
        return customernum;
    }

    /**
     * 设置 客户号,关联客户信息表的客户号
     */
    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    /**
     * 获取 花费魔豆数量
     */
    public Long getSpendbeannum() {
        return spendbeannum;
    }

    /**
     * 设置 花费魔豆数量
     */
    public void setSpendbeannum(Long spendbeannum) {
        this.spendbeannum = spendbeannum;
    }

    /**
     * 获取 花费时间
     */
    public Date getSpendtime() {
        return spendtime;
    }

    /**
     * 设置 花费时间
     */
    public void setSpendtime(Date spendtime) {
        this.spendtime = spendtime;
    }

    /**
     * 获取 创建用户
     */
    public String getCreateuser() {
        return createuser;
    }

    /**
     * 设置 创建用户
     */
    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    /**
     * 获取 花费描述
     */
    public String getSpenddesc() {
        return spenddesc;
    }

    /**
     * 设置 花费描述
     */
    public void setSpenddesc(String spenddesc) {
        this.spenddesc = spenddesc;
    }

    /**
     * 获取 流水id
     */
    public String getTransactionid() {
        return transactionid;
    }

    /**
     * 设置 流水id
     */
    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

	public String getProductnum() {
		return productnum;
	}

	public void setProductnum(String productnum) {
		this.productnum = productnum;
	}

	@Override
	public String toString() {
		// Lists all eight fields in declaration order. Unset fields print as null, and spendtime
		// uses Date's own text form rather than the JSON pattern above.
		return "SpendBeanInfoDomian [spendbeaninfopk=" + spendbeaninfopk + ", customernum=" + customernum
				+ ", transactionid=" + transactionid + ", spendbeannum=" + spendbeannum + ", spenddesc=" + spenddesc
				+ ", spendtime=" + spendtime + ", createuser=" + createuser + ", productnum=" + productnum + "]";
	}

}
