/*
 * Three counts exposed only through getters. With no setters and no constructor taking values,
 * they read 0 until the fields themselves are written.
 */
package com.evratix.thinksnsplus.data.beans;

/** The current user's followers not yet seen, friend requests waiting and collected posts. */
public class UserCountBean {

    private int new_fans;
    private int friend_requests;
    private int collections;

    public int getNew_fans() {
        return new_fans;
    }

    public int getFriend_requests() {
        return friend_requests;
    }

    public int getCollections() {
        return collections;
    }
}
