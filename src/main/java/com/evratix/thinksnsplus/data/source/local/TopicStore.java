/*
 * A DbDataSource subclass adding nothing beyond a constructor that forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class TopicStore extends DbDataSource {

    public TopicStore(Application application) {
        super(application);
    }
}
