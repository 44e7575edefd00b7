package cn.dravalia.service.userssmallinfo;

import cn.dravalia.model.FansOrgsUserInfoDomain;
import cn.dravalia.model.UsersSmallCountDomain;
import cn.dravalia.model.UsersSmallNumDomain;

import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Service for a customer's small numbers: counts, single and paged lookups, deletion, update and
 * binding to customer groups. Boolean results are true only when at least one row was affected.
 */
public interface UsersSmallNumInfoService {
	/**
	 * 获取统计总数
	 * @param customernum
	 * @return
	 */
	List<UsersSmallCountDomain> getUsersSmallCount(String customernum);
	/**
	 * Zero inserted rows gives false rather than an error.
	 */
	boolean insertUsersSmallnumInfo(UsersSmallNumDomain record);
	/**
	 * 查询信息
	 * @param pramMp
	 * @return
	 */
	UsersSmallNumDomain queryUsersSmallnumInfo(HashMap<String,String> pramMp);
	/**
	 * 多条件分页查询
	 * @param pramMp
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<UsersSmallNumDomain> getUsersSmallnumInfoByCond(HashMap<String,String> pramMp,int pageNum,int pageSize);
	/**
	 * 多条件查询
	 * @param pramMp
	 * @return
	 */
	List<UsersSmallNumDomain> getUsersSmallnumInfoByCond(HashMap<String,String> pramMp);
	/**
	 * 分页查询
	 * @param pramMp
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<UsersSmallNumDomain> getUsersSmallnumInfoByCond2(HashMap<String,String> pramMp,int pageNum,int pageSize);
	/**
	 * 删除信息
	 * @return
	 */
	boolean deleteUsersSmallnumInfo(String smallnumpk);
	/**
	 * 更新
	 * @param record
	 * @return
	 */
	boolean updateUsersSmallnumInfo(UsersSmallNumDomain record);
	/**
	 * 将所有分组与小号都接触绑定关系
	 * @param customernum
	 * @param customergroupnum
	 */
	void clearCustomerGroup(String customernum,String customergroupnum);
	/**
	 * 为小号绑定分组
	 * @return
	 */
	boolean bindCustomerGroupForSmallNum(String customernum,String weibosmallnumid,String customergroupnum);
	/**
	 * 获取粉丝关联组织的分页信息
	 * @param fansorginfonum
	 * @return
	 */
	PageInfo<FansOrgsUserInfoDomain> selectFansOrgsUserList(String fansorginfonum,int pageNum,int pageSize);
	
}
