/*
 * DbDataSource subclass whose only constructor forwards the Application to its superclass.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class AppLocalSource extends DbDataSource {

    public AppLocalSource(Application application) {
        super(application);
    }
}
