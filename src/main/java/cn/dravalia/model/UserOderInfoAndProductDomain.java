/*
 * Flattens one followed small-account order into a single bean, together with its product columns
 * and the number and name of both the main and the small Weibo account. The order keys
 * (useroderinfopk, productnum, customernum, weiboid, weibosmallnumid) sit beside copies of product
 * and account data, and nothing here keeps the two in step. Both dates carry the same JSON
 * pattern. The accessors only store and return values.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.math.BigDecimal;
import java.util.Date;

public class UserOderInfoAndProductDomain {
    private String useroderinfopk;//用户已关注小号表主键

    private String productnum;//产品编号,产品信息表

    private String customernum;//客户编号,客户信息表
    
    private String weiboid;//微博号id

    private String weibosmallnumid;//微博小号id

    /**
     * Uses the same yyyy-MM-dd HH:mm:ss pattern as createtime below, so both dates share one text
     * form in JSON. Without it, this field would fall back to the mapper's default date output.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date deadlinetime;//到期时间

    /**
     * A free-form string; no allowed values are checked here.
     */
    private String status;//用户已关注状态

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createtime;//创建时间

    private String createuser;//创建用户

    private String productname;// 产品名称

    /**
     * BigDecimal keeps the price exact. Compare prices with compareTo, because equals also
     * compares scale and treats 10.0 and 10.00 as different.
     */
    private BigDecimal price;//价格

    private String productdesc;//产品描述

    private String producttype;//产品类型

    private String productstate;//产品状态
    
    
    /**
     * The small account's number and name are stored apart from weibosmallnumid; setting one does
     * not update the other.
     */
    private String smallweibonum;//微博小号

    private String smallweiboname;//小号微博名称
    
    
    private String weibonum;//微博账号

    private String weiboname;//微博名称
    
    /**
     * Declared last, but its accessors come first; toString still prints it at the end.
     */
    private String transactionid;//流水id

	public String getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	public String getUseroderinfopk() {
		return useroderinfopk;
	}

	public void setUseroderinfopk(String useroderinfopk) {
		this.useroderinfopk = useroderinfopk;
	}

	public String getCustomernum() {
		return customernum;
	}

	public void setCustomernum(String customernum) {
		this.customernum = customernum;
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

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getProductdesc() {
		return productdesc;
	}

	public void setProductdesc(String productdesc) {
		this.productdesc = productdesc;
	}

	public String getProducttype() {
		return producttype;
	}

	public void setProducttype(String producttype) {
		this.producttype = producttype;
	}

	public String getProductstate() {
		return productstate;
	}

	public void setProductstate(String productstate) {
		this.productstate = productstate;
	}

	public String getSmallweiboname() {
		return smallweiboname;
	}

	public void setSmallweiboname(String smallweiboname) {
		this.smallweiboname = smallweiboname;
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

	public String getSmallweibonum() {
		return smallweibonum;
	}

	public void setSmallweibonum(String smallweibonum) {
		this.smallweibonum = smallweibonum;
	}

	@Override
	public String toString() {
		// Prints all nineteen fields in declaration order. Dates use Date's default text rather
		// than the JSON pattern, and price uses BigDecimal.toString.
		return "UserOderInfoAndProductDomain [useroderinfopk=" + useroderinfopk + ", productnum=" + productnum
				+ ", customernum=" + customernum + ", weiboid=" + weiboid + ", weibosmallnumid=" + weibosmallnumid
				+ ", deadlinetime=" + deadlinetime + ", status=" + status + ", createtime=" + createtime
				+ ", createuser=" + createuser + ", productname=" + productname + ", price=" + price + ", productdesc="
				+ productdesc + ", producttype=" + producttype + ", productstate=" + productstate + ", smallweibonum="
				+ smallweibonum + ", smallweiboname=" + smallweiboname + ", weibonum=" + weibonum + ", weiboname="
				+ weiboname + ", transactionid=" + transactionid + "]";
	}

}
