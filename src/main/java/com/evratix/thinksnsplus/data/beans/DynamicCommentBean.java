package com.evratix.thinksnsplus.data.beans;

/** A comment under a post; kept by its id in the local database (see KeyDao). */
public class DynamicCommentBean extends KeyBean {
    private Long user_id;
    private String comment_content;
    private UserInfoBean commentUser;

    public Long getUser_id() {
        return user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }
}
