/*
 * One friend group: a name and a list of FriendInfoBean. It is stored by id through
 * FriendGroupInfoBeanDao.
 */
package com.evratix.thinksnsplus.data.beans;

/** A group of the current user's friends. */
public class FriendGroupInfoBean extends KeyBean {

    private String name;
    /**
     * Starts as an empty list, so getFriends returns null only after setFriends(null).
     */
    private java.util.List<FriendInfoBean> friends = new java.util.ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The friends in this group, as the server sends them; not stored. */
    public java.util.List<FriendInfoBean> getFriends() {
        return friends;
    }

    public void setFriends(java.util.List<FriendInfoBean> friends) {
        this.friends = friends;
    }
}
