/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AppSourceFactory extends DbDataSource {

    public AppSourceFactory(Application application) {
        super(application);
    }
}
