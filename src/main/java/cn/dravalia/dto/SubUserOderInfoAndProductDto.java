/*
 * Extends the order-and-product record with the deadline as epoch milliseconds, so it can be
 * compared or sent as a plain number alongside the inherited fields.
 */
package cn.dravalia.dto;

import cn.dravalia.model.UserOderInfoAndProductDomain;

public class SubUserOderInfoAndProductDto extends UserOderInfoAndProductDomain {
    private Long deadlinetimeLongType;//到期时间的毫秒值

    public Long getDeadlinetimeLongType() {
        return deadlinetimeLongType;
    }

    public void setDeadlinetimeLongType(Long deadlinetimeLongType) {
        this.deadlinetimeLongType = deadlinetimeLongType;
    }
}
