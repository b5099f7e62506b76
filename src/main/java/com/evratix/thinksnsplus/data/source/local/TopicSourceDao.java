/*
 * An empty DbDataSource subclass; its constructor only passes the Application upward.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class TopicSourceDao extends DbDataSource {

    public TopicSourceDao(Application application) {
        super(application);
    }
}
