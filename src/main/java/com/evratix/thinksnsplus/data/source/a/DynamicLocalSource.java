/*
 * DbDataSource subclass that only forwards the Application; CheckInSourceProvider builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class DynamicLocalSource extends DbDataSource {

    public DynamicLocalSource(Application application) {
        super(application);
    }
}
