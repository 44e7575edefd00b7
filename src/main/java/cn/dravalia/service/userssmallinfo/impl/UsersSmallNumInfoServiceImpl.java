/*
 * Implements the small-number service by passing each call to the injected UsersSmallNumDao and
 * converting its result. Affected-row counts become booleans, single-record queries return the
 * first row, and paged queries wrap the list in a PageInfo. Paging depends on PageHelper.startPage
 * being called immediately before the DAO query on the same thread, because it affects only the
 * next query. The parameter maps built here use the keys customernum, customergroupnum,
 * weibosmallnumid and fansorginfonum, and the DAO's queries must read those names.
 */
package cn.dravalia.service.userssmallinfo.impl;

import cn.dravalia.dao.UsersSmallNumDao;
import cn.dravalia.model.FansOrgsUserInfoDomain;
import cn.dravalia.model.UsersSmallCountDomain;
import cn.dravalia.model.UsersSmallNumDomain;
import cn.dravalia.service.userssmallinfo.UsersSmallNumInfoService;

import com.alibaba.druid.util.StringUtils;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class UsersSmallNumInfoServiceImpl implements UsersSmallNumInfoService{
	/**
	 * Injected by Spring; every method in this class delegates to it.
	 */
	@Autowired
	private UsersSmallNumDao usersSmallnumDao;
	@Override
	public boolean insertUsersSmallnumInfo(UsersSmallNumDomain record) {
		 // Any positive affected-row count counts as success, and zero means nothing was inserted.
		 int result = usersSmallnumDao.insert(record);
		 if(result >0){
			 return true;
		 }else{
			 return false;
		 }
	}
	@Override
	public boolean deleteUsersSmallnumInfo(String smallnumpk) {
		// Returns false when no row has this key, for example when it was already deleted.
		int result = usersSmallnumDao.deleteByPrimaryKey(smallnumpk);
		if(result >0 ){
			return true;
		}else{
			return false;
		}
		
	}
	@Override
	public UsersSmallNumDomain queryUsersSmallnumInfo(HashMap<String,String> pramMp) {		
		// When several rows match, only the first is returned; no match gives null.
		List<UsersSmallNumDomain> li = usersSmallnumDao.selectByPram(pramMp);
		if(!CollectionUtils.isEmpty(li)){
			return li.get(0);
		}
		return null;
	}
	@Override
	public PageInfo<UsersSmallNumDomain> getUsersSmallnumInfoByCond(HashMap<String, String> pramMp, int pageNum,
			int pageSize) {
		// Must come directly before the query, because PageHelper limits only the next query on
		// this thread: page 2 with size 10 fetches rows 11 to 20.
		PageHelper.startPage(pageNum, pageSize);
        List<UsersSmallNumDomain> datas = usersSmallnumDao.selectByPram(pramMp);
        // PageInfo reads the total count and page numbers from the paged list that PageHelper
        // returned.
        PageInfo<UsersSmallNumDomain> pageInfo = new PageInfo<>(datas);
        return pageInfo;
	}
	@Override
	public boolean updateUsersSmallnumInfo(UsersSmallNumDomain record) {
		// The update matches on the primary key, so a null record or an empty key returns false
		// without calling the DAO.
		if(record == null || StringUtils.isEmpty(record.getSmallnumpk())){
			return false;
		}else{
			// The selective update writes only the fields that are set on the record.
			int result = usersSmallnumDao.updateByPrimaryKeySelective(record);
			if(result > 0){
				return true;
			}else{
				return false;
			}
		}
	}
	@Override
	public PageInfo<UsersSmallNumDomain> getUsersSmallnumInfoByCond2(HashMap<String, String> pramMp, int pageNum,
			int pageSize) {
		PageHelper.startPage(pageNum, pageSize);
        // Paged the same way as getUsersSmallnumInfoByCond, but runs selectByPram2 instead of
        // selectByPram.
        List<UsersSmallNumDomain> datas = usersSmallnumDao.selectByPram2(pramMp);
        PageInfo<UsersSmallNumDomain> pageInfo = new PageInfo<>(datas);
        return pageInfo;
	}
	/**
	 * 获取用户小号的统计信息
	 * @param customernum
	 * @return
	 */
	@Override
	public List<UsersSmallCountDomain> getUsersSmallCount(String customernum) {
		// An empty or null customer number yields null rather than an empty list, so callers must
		// check for null.
		if(StringUtils.isEmpty(customernum)){
			return null;
		}else{
			return usersSmallnumDao.getUsersSmallCount(customernum);
		}

	}
	@Override
	public List<UsersSmallNumDomain> getUsersSmallnumInfoByCond(HashMap<String, String> pramMp) {
		// Unlike the paged overload of the same name, this one queries through selectByPram2 and
		// returns every match.
		return usersSmallnumDao.selectByPram2(pramMp);
	}
	@Override
	public void clearCustomerGroup(String customernum,String customergroupnum) {
		HashMap<String,String> pramMp = new HashMap<>();
		// If either value is missing this does nothing, and no result tells the caller that
		// nothing was cleared.
		if(StringUtils.isEmpty(customernum) || StringUtils.isEmpty(customergroupnum)){

		}else{
			pramMp.put("customernum", customernum);
			pramMp.put("customergroupnum", customergroupnum);
			usersSmallnumDao.clearCustomerGroup(pramMp);
		}
		
	}
	@Override
	public boolean bindCustomerGroupForSmallNum(String customernum, String weibosmallnumid, String customergroupnum) {
		HashMap<String,String> pramMp = new HashMap<>();
		// All three values are required; if any one is missing the method returns false before the
		// DAO is called.
		if(StringUtils.isEmpty(customernum) || StringUtils.isEmpty(customergroupnum) || StringUtils.isEmpty(weibosmallnumid)){
			return false;
		}else{
			pramMp.put("customernum", customernum);
			pramMp.put("customergroupnum", customergroupnum);
			pramMp.put("weibosmallnumid", weibosmallnumid);
			int result = usersSmallnumDao.bindCustomerGroupForSmallNum(pramMp);
			if(result > 0){
				return true;
			}else{
				return false;
			}
		}
	}
	@Override
	public PageInfo<FansOrgsUserInfoDomain> selectFansOrgsUserList(String fansorginfonum, int pageNum, int pageSize) {
		// Building the map between startPage and the query is harmless because building it runs no
		// query.
		PageHelper.startPage(pageNum, pageSize);
		HashMap<String,String> pramMp = new HashMap<>();
		// The organization number goes into the map even when it is null or empty; no check is
		// made here.
		pramMp.put("fansorginfonum", fansorginfonum);
        List<FansOrgsUserInfoDomain> datas = usersSmallnumDao.selectFansOrgsUserList(pramMp);
        PageInfo<FansOrgsUserInfoDomain> pageInfo = new PageInfo<>(datas);
        return pageInfo;
	}
}
