/*
 * Holds the token and the UserInfoBean returned for the signed-in user. Both are plain references
 * that stay null until set, and the setters do no checks.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The signed-in user's authorization: the token sent with requests and the user.
 */
public class AuthBean {
    private String token;
    private UserInfoBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
