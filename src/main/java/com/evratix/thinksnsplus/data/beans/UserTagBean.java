/*
 * Adds a display name to KeyBean's id; UserInfoBean holds a list of these in tags.
 */
package com.evratix.thinksnsplus.data.beans;

/** A tag a user has chosen. */
public class UserTagBean extends KeyBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
