/*
 * Holds one followed small-account order row on its own: its key, product, customer, transaction
 * id, main and small Weibo ids, deadline, status and creation data. It has none of the product or
 * account details that UserOderInfoAndProductDomain adds. The accessors only store and return
 * values, with no checks and no defaults.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class UserOderInfoDomain {
    private String useroderinfopk;//用户已关注小号表主键

    private String productnum;//产品编号,产品信息表

    private String customernum;//客户编号,客户信息表
    
    /**
     * The transaction id sits fourth here, matching its place in toString, whereas in the joined
     * bean it comes last.
     */
    private String transactionid;//流水id

    private String weiboid;//微博号id

    private String weibosmallnumid;//微博小号id

    private Date deadlinetime;//到期时间

    /**
     * Kept as a plain string; no set of valid values is enforced here.
     */
    private String status;//用户已关注状态

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createtime;//创建时间

    private String createuser;//创建用户

    /**
     * 获取 用户已关注小号表主键
     */
    public String getUseroderinfopk() {
        return useroderinfopk;
    }

    /**
     * 设置 用户已关注小号表主键
     */
    public void setUseroderinfopk(String useroderinfopk) {
        this.useroderinfopk = useroderinfopk;
    }

    /**
     * 获取 客户编号,客户信息表
     */
    public String getCustomernum() {
        return customernum;
    }

    /**
     * 设置 客户编号,客户信息表
     */
    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    /**
     * 获取 创建时间
     */
    public Date getCreatetime() {
        return createtime;
    }

    /**
     * 设置 创建时间
     */
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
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

	public String getProductnum() {
		return productnum;
	}

	public void setProductnum(String productnum) {
		this.productnum = productnum;
	}

	public String getWeiboid() {
		return weiboid;
	}

	public void setWeiboid(String weiboid) {
		this.weiboid = weiboid;
	}

	public String getWeibosmallnumid() {
		return weibosmallnumid;
	}

	public void setWeibosmallnumid(String weibosmallnumid) {
		this.weibosmallnumid = weibosmallnumid;
	}

	public Date getDeadlinetime() {
		return deadlinetime;
	}

	public void setDeadlinetime(Date deadlinetime) {
		this.deadlinetime = deadlinetime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	@Override
	public String toString() {
		// Prints all ten fields in declaration order; unset fields appear as the text null.
		return "UserOderInfoDomain [useroderinfopk=" + useroderinfopk + ", productnum=" + productnum + ", customernum="
				+ customernum + ", transactionid=" + transactionid + ", weiboid=" + weiboid + ", weibosmallnumid="
				+ weibosmallnumid + ", deadlinetime=" + deadlinetime + ", status=" + status + ", createtime="
				+ createtime + ", createuser=" + createuser + "]";
	}

}
