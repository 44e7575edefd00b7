/*
 * Groups one CustomerMoneyInfoDto with two lists, order rows and small-number rows, so a single
 * object can carry all three together. The setters keep the given references, so later changes to
 * a passed list show through this object, and each part is null until set.
 */
package cn.dravalia.dto;

import cn.dravalia.model.UserOderInfoAndProductDomain;
import cn.dravalia.model.UsersSmallNumDomain;

import java.util.List;

/*一个dto里面嵌套了两个二级子dto表*/
public class CustomerMoneyInfoDetailDto {
    private CustomerMoneyInfoDto moneyDto;
    private List<UserOderInfoAndProductDomain> userOrderList;
    private List<UsersSmallNumDomain> userSmallNumList;

    public CustomerMoneyInfoDto getMoneyDto() {
        return moneyDto;
    }

    public void setMoneyDto(CustomerMoneyInfoDto moneyDto) {
        this.moneyDto = moneyDto;
    }

    public List<UserOderInfoAndProductDomain> getUserOrderList() {
        return userOrderList;
    }

    public void setUserOrderList(
            List<UserOderInfoAndProductDomain> userOrderList) {
        this.userOrderList = userOrderList;
    }

    public List<UsersSmallNumDomain> getUserSmallNumList() {
        return userSmallNumList;
    }

    public void setUserSmallNumList(List<UsersSmallNumDomain> userSmallNumList) {
        this.userSmallNumList = userSmallNumList;
    }

    @Override
    public String toString() {
        // Builds its text from the toString output of the nested DTO and of every list element, so
        // the string grows with the length of both lists.
        return "CustomerMoneyInfoDetailDto [moneyDto=" + moneyDto
                + ", userOrderList=" + userOrderList + ", userSmallNumList="
                + userSmallNumList + "]";
    }

}
