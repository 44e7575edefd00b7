package cn.dravalia.service.spendbeaninfo;

import cn.dravalia.model.SpendBeanInfoDomian;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;

/**
 * 魔豆消费明细服务
 */
public interface SpendBeanInfoService {

    /**
     * 查询该用户消费的豆子总数
     */
    HashMap<String, String> queryAllSpendbeaninfoByCustomerNum(String customernum);

    /**
     * 插入一条消费记录
     */
    boolean insertSpendBeanInfo(SpendBeanInfoDomian record);

    /**
     * 条件查询一条消费记录
     */
    SpendBeanInfoDomian querySpendBeanInfo(HashMap<String, String> pramMp);

    /**
     * 多条件分页查询
     */
    PageInfo<SpendBeanInfoDomian> getSpendBeanInfoByCond(HashMap<String, String> pramMp, int pageNum, int pageSize);
}
