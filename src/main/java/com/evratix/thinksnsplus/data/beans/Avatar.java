/*
 * Holds only the image url, which stays null until set; the class implements Serializable and has
 * no other fields.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** An uploaded image as the server describes it (user avatar and cover). */
public class Avatar implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
