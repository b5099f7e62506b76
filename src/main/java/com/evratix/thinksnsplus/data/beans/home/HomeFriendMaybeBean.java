/*
 * Extends UserInfoBean with a second UserInfoBean kept in one field, which stays null until its
 * setter is called; getter and setter do no checks.
 */
package com.evratix.thinksnsplus.data.beans.home;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/** A user suggested as a friend, with one common friend shown beside them. */
public class HomeFriendMaybeBean extends UserInfoBean {

    private UserInfoBean common_friend_data;

    public UserInfoBean getCommon_friend_data() {
        return common_friend_data;
    }

    public void setCommon_friend_data(UserInfoBean common_friend_data) {
        this.common_friend_data = common_friend_data;
    }
}
