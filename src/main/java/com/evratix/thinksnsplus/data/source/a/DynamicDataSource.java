/*
 * DbDataSource subclass that only forwards the Application; ChatGroupSourceFactory builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class DynamicDataSource extends DbDataSource {

    public DynamicDataSource(Application application) {
        super(application);
    }
}
