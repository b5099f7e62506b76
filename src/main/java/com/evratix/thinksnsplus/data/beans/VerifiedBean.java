/*
 * Three strings describing a user's badge, held by UserInfoBean.verified and handled there by
 * VerifiedBeanConverter. It is Serializable so that a whole UserInfoBean can be serialized with
 * it.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** A user's certification badge: its category and icon. */
public class VerifiedBean implements Serializable {

    /**
     * A free string; no set of allowed types is defined here, and it is null until set.
     */
    private String type;
    private String icon;
    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
