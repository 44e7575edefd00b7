/*
 * Holds a user's integer id; TaleUtils reads an instance of it from the session under the login
 * key.
 */
package cn.dravalia.model;

public class UserDomain {
    private Integer uid;//用户id

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "UserDomain [uid=" + uid + "]";
    }
}
