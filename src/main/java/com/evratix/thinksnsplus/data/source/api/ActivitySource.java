/*
 * DbDataSource subclass whose only constructor forwards the Application to its superclass.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ActivitySource extends DbDataSource {

    public ActivitySource(Application application) {
        super(application);
    }
}
