package com.evratix.thinksnsplus.data.beans;

/** A friend request the current user received: who sent it and why. */
public class FriendReviewBean implements java.io.Serializable {

    private long user_id;
    private String reason;
    private UserInfoBean user;

    public long getUser_id() {
        return user_id;
    }

    public String getReason() {
        return reason;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
