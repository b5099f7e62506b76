/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CacheSource extends DbDataSource {

    public CacheSource(Application application) {
        super(application);
    }
}
