/*
 * Plain holder for the text, time and unread count shown in that row; nothing here counts or
 * updates them.
 */
package com.evratix.thinksnsplus.data.beans;

/** The system-notification row on top of the message list. */
public class NotificationBean {

    private String notification;
    /**
     * A long with no unit fixed in this class.
     */
    private long time;
    /**
     * Starts at 0 until set.
     */
    private int unreadCount;

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
