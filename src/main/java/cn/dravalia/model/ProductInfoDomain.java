/*
 * Row model for a sellable product: number, name, price, description, type, state, creation time
 * and creator. ProductInfoServiceImpl reads and writes these rows and lists valid products by
 * matching productstate to 1. Type and state are string codes, and createtime is formatted as
 * yyyy-MM-dd HH:mm:ss in JSON.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.util.Date;

public class ProductInfoDomain {
    private String productnum;//产品编号
    private String productname;//产品名称
    /**
     * A Long, so only whole units fit; a value such as 9.5 cannot be held, unlike the BigDecimal
     * recharge total in CustomerMoneyInfoDto.
     */
    private Long price;//价格
    private String productdesc;//产品描述
    /**
     * String code where 1 marks a monthly product; the service's selectProductOrderInfo takes a
     * product type as a string of this same form.
     */
    private String producttype;//产品类型,1为包月
    /**
     * Only the exact string 1 is picked up by the service's valid-product listing; 0 and any other
     * value are left out.
     */
    private String productstate;//产品状态,1有效,0无效
    /**
     * Affects JSON only; toString prints the Date in its default format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createtime;//创建时间
    private String createuser;//创建用户

    public String getProductnum() {
        return productnum;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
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
        return "ProductInfoDomain [productnum=" + productnum
                + ", productname=" + productname
                + ", price=" + price
                + ", productdesc=" + productdesc
                + ", producttype=" + producttype
                + ", productstate=" + productstate
                + ", createtime=" + createtime
                + ", createuser=" + createuser + "]";
    }
}
