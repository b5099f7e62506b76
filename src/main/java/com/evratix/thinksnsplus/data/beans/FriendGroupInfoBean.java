package com.evratix.thinksnsplus.data.beans;

/** A group of the current user's friends. */
public class FriendGroupInfoBean extends KeyBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
