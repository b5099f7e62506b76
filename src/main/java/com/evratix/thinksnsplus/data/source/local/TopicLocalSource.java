/*
 * A DbDataSource subclass with no members beyond a constructor forwarding the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class TopicLocalSource extends DbDataSource {

    public TopicLocalSource(Application application) {
        super(application);
    }
}
