/*
 * Subclass of DbDataSource adding nothing; its constructor only forwards the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CheckInSource extends DbDataSource {

    public CheckInSource(Application application) {
        super(application);
    }
}
