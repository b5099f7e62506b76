/*
 * DbDataSource subclass that only forwards the Application; ActivityLocalSource_Factory builds it.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ActivityLocalSource extends DbDataSource {

    public ActivityLocalSource(Application application) {
        super(application);
    }
}
