/*
 * Reads the logged-in user from the HTTP session, where it is stored under the login_user key.
 */
package cn.dravalia.utils;

import cn.dravalia.model.UserDomain;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TaleUtils {

    /**
     * session 中保存登录用户的键
     */
    public static final String LOGIN_SESSION_KEY = "login_user";

    /**
     * 获取 session 中的登录用户
     */
    public static UserDomain getLoginUser(HttpServletRequest request) {
        // Passing false keeps a request that has no session from creating one just for this
        // lookup; null is returned instead.
        HttpSession session = request.getSession(false);
        if (session == null) {
            return null;
        }
        // Null if the attribute was never set; a value of another type would throw
        // ClassCastException at this cast.
        return (UserDomain) session.getAttribute(LOGIN_SESSION_KEY);
    }
}
