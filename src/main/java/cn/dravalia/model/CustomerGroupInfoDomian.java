/*
 * Row model for a customer group: its group number, owning customer number, display name, creation
 * time and creator. Jackson writes createtime as a yyyy-MM-dd HH:mm:ss string instead of a numeric
 * timestamp and reads the same pattern back. The class holds values only and does no validation.
 */
package cn.dravalia.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.util.Date;

public class CustomerGroupInfoDomian {
    /**
     * Same field name and string type as customergroupnum in UsersSmallNumDomain and
     * BindGroupRequestDto, so values can be matched directly.
     */
    private String customergroupnum;//分组编号
    private String customernum;//客户号
    private String customergroupname;//分组名称
    /**
     * The pattern affects only JSON; toString below prints the Date in its own default format
     * instead.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createtime;//创建时间
    private String createuser;//创建用户

    public String getCustomergroupnum() {
        return customergroupnum;
    }

    public void setCustomergroupnum(String customergroupnum) {
        this.customergroupnum = customergroupnum;
    }

    public String getCustomernum() {
        return customernum;
    }

    public void setCustomernum(String customernum) {
        this.customernum = customernum;
    }

    public String getCustomergroupname() {
        return customergroupname;
    }

    public void setCustomergroupname(String customergroupname) {
        this.customergroupname = customergroupname;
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
        // Prints every field in declaration order, with unset fields shown as null.
        return "CustomerGroupInfoDomian [customergroupnum=" + customergroupnum
                + ", customernum=" + customernum
                + ", customergroupname=" + customergroupname
                + ", createtime=" + createtime
                + ", createuser=" + createuser + "]";
    }
}
