/*
 * Read-only counts: there are no setters, so outside code cannot change them. An unset count reads
 * 0 and an unset system notice reads null.
 */
package com.evratix.thinksnsplus.data.beans;

/** The signed-in user's unread likes, comments and mentions, and the latest system notice. */
public class UnreadCountBean {

    private int like;
    private int comment;
    private int at;
    private NotificationBean system;

    public int getLike() {
        return like;
    }

    public int getComment() {
        return comment;
    }

    public int getAt() {
        return at;
    }

    public NotificationBean getSystem() {
        return system;
    }
}
