package cn.dravalia.service.addmoneyInfo;

import cn.dravalia.model.AddMoneyInfoDomain;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 用户充值记录服务
 */
public interface AddMoneyInfoService {

    /**
     * 插入一条充值记录
     */
    boolean insert(AddMoneyInfoDomain record);

    /**
     * 多条件分页查询
     */
    PageInfo<AddMoneyInfoDomain> queryAddMoneyInfoList(HashMap<String, String> pramMp, int pageNum, int pageSize);

    /**
     * 根据主键查询
     */
    AddMoneyInfoDomain selectByPrimaryKey(String addmoneyinfopk);

    /**
     * 多条件查询
     */
    List<AddMoneyInfoDomain> queryAddMoneyInfoList(HashMap<String, String> pramMp);

    /**
     * 根据客户编码查询用户的充值金额总数和豆子总数
     */
    HashMap<String, String> queryAllAddMoneyInfoByCustomerNum(String customernum);
}
