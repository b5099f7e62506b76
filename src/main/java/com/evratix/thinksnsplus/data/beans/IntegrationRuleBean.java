/*
 * Plain pair of title and content with getters and setters; both stay null until set, and the
 * class has no other logic.
 */
package com.evratix.thinksnsplus.data.beans;

/** One rule of how points are earned. */
public class IntegrationRuleBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
