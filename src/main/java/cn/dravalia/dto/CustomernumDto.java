/*
 * Wraps a single member-number string so it can be bound as a one-field object; toString shows
 * that field.
 */
package cn.dravalia.dto;

public class CustomernumDto {
    private String customernum;//会员编号

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    @Override
    public String toString() {
        return "CustomernumDto [customernum=" + customernum + "]";
    }
}
