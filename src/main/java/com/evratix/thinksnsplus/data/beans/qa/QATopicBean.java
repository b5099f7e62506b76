/*
 * Adds one name string to KeyBean, null until set, with a getter and setter that do no checks.
 */
package com.evratix.thinksnsplus.data.beans.qa;

import com.evratix.thinksnsplus.data.beans.KeyBean;

/** A question topic. */
public class QATopicBean extends KeyBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
