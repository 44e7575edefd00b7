package cn.dravalia.dao;

import cn.dravalia.model.UserDomain;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserDao {

    /**
     * 更新
     *
     * @param user DomainUser
     * @return 受影响数
     */
    int updateUserInfo(UserDomain user);

    /**
     * 根据id获取DomainUser
     *
     * @param uid DomainUserId
     * @return DomainUser
     */
    UserDomain getUserInfoById(@Param("uid") Integer uid);

    /**
     * 根据条件查询
     *
     * @param username DomainUser名
     * @param password DomainUser密码
     * @return DomainUser
     */
    UserDomain getUserInfoByCond(@Param("username") String username, @Param("password") String password);
}
