/*
 * Links a phone user to a social account record and manages those links. Insertion first creates a
 * customer row with a generated customer number. It then stores a copy of the given record, tagged
 * with that number and a generated key. Both inserts run in one transaction, so a failed second
 * insert also undoes the first. The other methods delete a link by key, page through links
 * matching a parameter map, or return the first match.
 */
package cn.dravalia.service.phone2weibo.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.dravalia.dao.CustomerDao;
import cn.dravalia.dao.Phone2weiboDao;
import cn.dravalia.exception.BusinessException;
import cn.dravalia.model.CustomerDomain;
import cn.dravalia.model.Phone2weiboDomain;
import cn.dravalia.service.phone2weibo.Phone2weiboService;
import cn.dravalia.utils.id3.GenerateSequenceUtil;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 手机用户和微博关联表 服务实现类
 */
@Service
public class Phone2weiboServiceImpl implements Phone2weiboService {

	@Autowired
	private Phone2weiboDao phone2weiboDao;

	@Autowired
	private CustomerDao customerDao;

	@Override
	@Transactional(rollbackFor = BusinessException.class)
	public Phone2weiboDomain insertPhone2weibo(Phone2weiboDomain record) {

		Phone2weiboDomain resultUser = new Phone2weiboDomain();

		BeanUtils.copyProperties(record, resultUser);

		// 插入客户信息
		CustomerDomain customer = new CustomerDomain();
		// The customer number and the link key are generated with prefixes "C" and "W" and
		// arguments 15 and 20; the same customer number ties both rows together.
		String customernum = GenerateSequenceUtil.generateId("C", 15);
		customer.setCustomernum(customernum);
		customer.setCreatetime(DateUtil.date());
		customer.setCreateuser("APP");
		int rowNum = customerDao.insert(customer);
		// Throwing BusinessException matches rollbackFor, so the transaction is rolled back
		// instead of committed.
		if (rowNum < 1) {
			throw new BusinessException("用户创建失败");
		}

		resultUser.setCustomernum(customernum);
		resultUser.setPhone2weibopk(GenerateSequenceUtil.generateId("W", 20));

		resultUser.setCreatetime(DateUtil.date());
		resultUser.setCreateuser("APP");
		int row = phone2weiboDao.insert(resultUser);
		if (row > 0) {
			return resultUser;
		} else {
			throw new BusinessException("用户创建失败");
		}
	}

	@Override
	public boolean deletePhone2weibo(String phone2weibopk) {
		int row = phone2weiboDao.deleteByPrimaryKey(phone2weibopk);
		if (row > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public PageInfo<Phone2weiboDomain> getPhone2weiboByCond(HashMap<String, String> pramMp, int pageNum, int pageSize) {
		// PageHelper's startPage applies only to the next query issued on this thread, so the DAO
		// call must follow it directly.
		PageHelper.startPage(pageNum, pageSize);
		List<Phone2weiboDomain> contents = phone2weiboDao.getPhone2weiboByCond(pramMp);
		PageInfo<Phone2weiboDomain> pageInfo = new PageInfo(contents);
		return pageInfo;
	}

	@Override
	public Phone2weiboDomain getOnePhone2weibo(HashMap<String, String> pramMp) {
		List<Phone2weiboDomain> contents = phone2weiboDao.getPhone2weiboByPram(pramMp);
		// Returns null when nothing matches; with several matches only the first, in the order the
		// DAO gives, is returned.
		if (CollectionUtil.isNotEmpty(contents)) {
			return contents.get(0);
		}else {
			return null;
		}
		
	}

}
