/*
 * A DbDataSource subclass that adds nothing beyond the Application-taking constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ActivitySourceFactory extends DbDataSource {

    public ActivitySourceFactory(Application application) {
        super(application);
    }
}
