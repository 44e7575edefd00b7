package cn.dravalia.service.fansorgInfo;

import cn.dravalia.model.FansOrgInfoDomain;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 粉丝组织信息服务
 */
public interface FansOrgInfoService {

    /**
     * 条件查询一个粉丝组织
     */
    FansOrgInfoDomain queryFansOrgInfo(HashMap<String, String> pramMp);

    /**
     * 查询全部有效的粉丝组织
     */
    List<FansOrgInfoDomain> getAllValidateFansOrgInfo();

    /**
     * 多条件分页查询
     */
    PageInfo<FansOrgInfoDomain> getFansOrgInfoByCond(HashMap<String, String> pramMp, int pageNum, int pageSize);

    /**
     * 插入粉丝组织
     */
    boolean insertFansOrgInfo(FansOrgInfoDomain record);

    /**
     * 选择字段更新
     */
    boolean updateByPrimaryKeySelective(FansOrgInfoDomain record);
}
