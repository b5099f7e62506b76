/*
 * DbDataSource subclass whose only constructor forwards the Application; AppSourceProvider builds
 * it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class AppSourceFactory extends DbDataSource {

    public AppSourceFactory(Application application) {
        super(application);
    }
}
