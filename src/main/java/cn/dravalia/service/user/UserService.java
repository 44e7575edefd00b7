/*
 * Declares updating and reading user info by id, and logging in with credentials.
 */
package cn.dravalia.service.user;

import cn.dravalia.model.UserDomain;

public interface UserService {

    int updateUserInfo(UserDomain userDomain);

    UserDomain getUserInfoById(Integer uid);

    UserDomain login(String username, String password);
}
