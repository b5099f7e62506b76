/*
 * Read-only record of a received request: the sender's id and user record, the reason text, and an
 * optional group id and name. It has no setters and no checks.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A friend request the current user received: who sent it and why; with a group, a request to join
 * that group.
 */
public class FriendReviewBean implements java.io.Serializable {

    /**
     * A primitive long, so it reads 0 when absent, whereas group_id and group_name stay null.
     */
    private long user_id;
    private String reason;
    private UserInfoBean user;
    private String group_id;
    private String group_name;

    public long getUser_id() {
        return user_id;
    }

    public String getReason() {
        return reason;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }
}
