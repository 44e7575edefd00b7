/*
 * Carries a count of small accounts for one customer and one small-account status, shaped like a
 * grouped query result with plain accessors.
 */
package cn.dravalia.model;

/**
* @Description:用户已关注小号查询
*/
public class UsersSmallCountDomain {
	
	private String customernum;//客户号
	
    private String smallnumstatus;//小号状态
    
    /**
     * Integer rather than int, so an unfilled count stays null instead of reading as zero.
     */
    private Integer num;//小号数量

	public String getCustomernum() {
		return customernum;
	}

	public void setCustomernum(String customernum) {
		this.customernum = customernum;
	}

	public String getSmallnumstatus() {
		return smallnumstatus;
	}

	public void setSmallnumstatus(String smallnumstatus) {
		this.smallnumstatus = smallnumstatus;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	@Override
	public String toString() {
		return "UsersSmallCountDomain [customernum=" + customernum + ", smallnumstatus=" + smallnumstatus + ", num="
				+ num + "]";
	}
    

}
