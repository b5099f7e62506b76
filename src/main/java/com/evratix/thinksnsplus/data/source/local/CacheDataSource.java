/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CacheDataSource extends DbDataSource {

    public CacheDataSource(Application application) {
        super(application);
    }
}
