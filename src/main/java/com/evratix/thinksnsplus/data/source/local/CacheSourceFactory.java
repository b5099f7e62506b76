/*
 * A DbDataSource subclass that adds nothing beyond the Application-taking constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CacheSourceFactory extends DbDataSource {

    public CacheSourceFactory(Application application) {
        super(application);
    }
}
