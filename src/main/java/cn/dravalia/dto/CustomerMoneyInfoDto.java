/*
 * Summary of one customer's money and small accounts: total recharge amount, beans gained by
 * recharging, beans spent, beans remaining, and counts of valid, invalid and all small accounts.
 * Only getters, setters and toString live here. Nothing computes or cross-checks the figures, so
 * whoever fills the object decides whether they agree.
 */
package cn.dravalia.dto;

import java.math.BigDecimal;

public class CustomerMoneyInfoDto {
    /**
     * BigDecimal keeps the recharge total exact in decimal, so adding 0.10 and 0.20 gives 0.30,
     * where a double would not.
     */
    private BigDecimal addRefillMountVal;//充值总金额
    /**
     * Bean counts are Long rather than Integer, so totals above about 2.1 billion still fit.
     */
    private Long allGetBeanNum;//充值获得的豆子总数
    private Long allSpendBeanNum;//消费的豆子总数
    /**
     * Not derived from the two totals above; if 500 beans were gained and 120 spent, this field
     * still holds only what the caller set, which is 380 only if the caller put it there.
     */
    private Long restBeanNum;//剩余的豆子
    /**
     * The class does not check that valid plus invalid equals allSmallNum, for example 7 + 3 = 10;
     * all three come from the caller.
     */
    private Integer allValidSmallNum;//有效小号数
    private Integer allInValidSmallNum;//无效小号数
    private Integer allSmallNum;//小号总数

    public BigDecimal getAddRefillMountVal() {
        return addRefillMountVal;
    }

    public void setAddRefillMountVal(BigDecimal addRefillMountVal) {
        this.addRefillMountVal = addRefillMountVal;
    }

    public Long getAllGetBeanNum() {
        return allGetBeanNum;
    }

    public void setAllGetBeanNum(Long allGetBeanNum) {
        this.allGetBeanNum = allGetBeanNum;
    }

    public Long getAllSpendBeanNum() {
        return allSpendBeanNum;
    }

    public void setAllSpendBeanNum(Long allSpendBeanNum) {
        this.allSpendBeanNum = allSpendBeanNum;
    }

    public Long getRestBeanNum() {
        return restBeanNum;
    }

    public void setRestBeanNum(Long restBeanNum) {
        this.restBeanNum = restBeanNum;
    }

    public Integer getAllValidSmallNum() {
        return allValidSmallNum;
    }

    public void setAllValidSmallNum(Integer allValidSmallNum) {
        this.allValidSmallNum = allValidSmallNum;
    }

    public Integer getAllInValidSmallNum() {
        return allInValidSmallNum;
    }

    public void setAllInValidSmallNum(Integer allInValidSmallNum) {
        this.allInValidSmallNum = allInValidSmallNum;
    }

    public Integer getAllSmallNum() {
        return allSmallNum;
    }

    public void setAllSmallNum(Integer allSmallNum) {
        this.allSmallNum = allSmallNum;
    }

    @Override
    public String toString() {
        return "CustomerMoneyInfoDto [addRefillMountVal=" + addRefillMountVal
                + ", allGetBeanNum=" + allGetBeanNum
                + ", allSpendBeanNum=" + allSpendBeanNum
                + ", restBeanNum=" + restBeanNum
                + ", allValidSmallNum=" + allValidSmallNum
                + ", allInValidSmallNum=" + allInValidSmallNum
                + ", allSmallNum=" + allSmallNum + "]";
    }
}
