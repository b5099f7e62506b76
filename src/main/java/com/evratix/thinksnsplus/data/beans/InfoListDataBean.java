/*
 * Carries an article's title, source, image and content for display, while KeyDao stores only the
 * inherited id, so these four fields never reach its table.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A news article: title, source, cover image and text. Kept by its id in the local database (see
 * KeyDao).
 */
public class InfoListDataBean extends KeyBean {

    private String title;
    private String from;
    private String image;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getFrom() {
        return from;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
