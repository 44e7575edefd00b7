/*
 * MyBatis mapper for users' smallnum records. Besides CRUD by string id, it offers two
 * map-filtered list queries and a per-customer status count returning UsersSmallCountDomain rows.
 * Group links are maintained through clearCustomerGroup and bindCustomerGroupForSmallNum, and
 * selectFansOrgsUserList returns FansOrgsUserInfoDomain rows. clearCustomerGroup returns void, so
 * callers get no count of cleared rows, unlike the bind call's int.
 */
package cn.dravalia.dao;

import cn.dravalia.model.FansOrgsUserInfoDomain;
import cn.dravalia.model.UsersSmallCountDomain;
import cn.dravalia.model.UsersSmallNumDomain;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UsersSmallNumDao {

    /***
     * @Description 根据条件查询
     */
    List<UsersSmallNumDomain> selectByPram(HashMap<String,String> pramMp);
    /**
     * Shares selectByPram's map parameter; any difference between the two is in their SQL.
     */
    List<UsersSmallNumDomain> selectByPram2(HashMap<String,String> pramMp);

    int deleteByPrimaryKey(String id);

    int insert(UsersSmallNumDomain record);

    int insertSelective(UsersSmallNumDomain record);

    UsersSmallNumDomain selectByPrimaryKey(String id);

    /**
     * Returns the changed-row count, so 0 means no row matched the key.
     */
    int updateByPrimaryKeySelective(UsersSmallNumDomain record);

    int updateByPrimaryKey(UsersSmallNumDomain record);

    /***
     * @Description 根据客户编码统计小号的状态
     */
    List<UsersSmallCountDomain> getUsersSmallCount(String id);

    /***
     * @Description 清除小号分组信息
     */
    void clearCustomerGroup(HashMap<String,String> pramMp);

    /***
     * @Description 为小号绑定分组
     */
    int bindCustomerGroupForSmallNum(HashMap<String,String> pramMp);

    /***
     * @Description 查询粉转用户的信息
     */
    List<FansOrgsUserInfoDomain> selectFansOrgsUserList(HashMap<String,String> pramMp);


}
