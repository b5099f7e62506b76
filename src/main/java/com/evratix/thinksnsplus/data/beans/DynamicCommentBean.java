/*
 * Holds one comment: its author's id and user record, its text, and its has_like flag and
 * like_count. Only the two like fields have setters here.
 */
package com.evratix.thinksnsplus.data.beans;

/** A comment under a post; kept by its id in the local database (see KeyDao). */
public class DynamicCommentBean extends KeyBean {
    private Long user_id;
    private String comment_content;
    private UserInfoBean commentUser;
    /**
     * has_like and like_count are set separately, and nothing here keeps the count in step with
     * the flag.
     */
    private boolean has_like;
    private int like_count;

    public boolean isHas_like() {
        return has_like;
    }

    public void setHas_like(boolean has_like) {
        this.has_like = has_like;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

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
