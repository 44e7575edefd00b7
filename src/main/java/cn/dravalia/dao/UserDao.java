package cn.dravalia.dao;

import cn.dravalia.model.UserDomain;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis mapper for users. getUserInfoByCond matches username and password together, and a null
 * result means no row matched.
 */
@Mapper
public interface UserDao {

    /**
     * 更新
     *
     * @param user 用户
     * @return 受影响数
     */
    int updateUserInfo(UserDomain user);

    /**
     * 根据id获取用户
     *
     * @param uid 用户Id
     * @return 用户
     */
    UserDomain getUserInfoById(@Param("uid") Integer uid);

    /**
     * 根据条件查询
     *
     * @param username 用户名
     * @param password 用户密码
     * @return 用户
     */
    UserDomain getUserInfoByCond(@Param("username") String username, @Param("password") String password);
}
