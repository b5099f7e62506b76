/*
 * One friend: a boxed row id, the nested user record and a star flag. FriendInfoBeanDao stores
 * user_info as text through the nested converter declared here.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.source.api.converter.JsonConverter;

/** A friend of the current user, cached by FriendInfoBeanDao. */
public class FriendInfoBean implements java.io.Serializable {

    private Long id;
    private UserInfoBean user_info;
    private boolean is_star;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public boolean getIs_star() {
        return is_star;
    }

    public void setIs_star(boolean is_star) {
        this.is_star = is_star;
    }

    /**
     * Binds JsonConverter to UserInfoBean; FriendInfoBeanDao uses it to turn the user into the
     * USER_INFO text column and back.
     */
    public static class UserInfoBeanConverter extends JsonConverter<UserInfoBean> {
    }
}
