/*
 * Contract for links between phone users and accounts: insert returns the stored record, delete
 * reports success by key, and lookups take a condition map and return either one page or a single
 * record.
 */
package cn.dravalia.service.phone2weibo;

import cn.dravalia.model.Phone2weiboDomain;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;

/**
 * 手机用户和微博关联表 服务类
 */
public interface Phone2weiboService {

    Phone2weiboDomain insertPhone2weibo(Phone2weiboDomain record);

    boolean deletePhone2weibo(String phone2weibopk);

    PageInfo<Phone2weiboDomain> getPhone2weiboByCond(HashMap<String, String> pramMp, int pageNum, int pageSize);

    Phone2weiboDomain getOnePhone2weibo(HashMap<String, String> pramMp);
}
