/*
 * Subclasses DbDataSource and declares only a constructor that forwards the Application to
 * DbDataSource.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class IntegrationLocalSource extends DbDataSource {

    public IntegrationLocalSource(Application application) {
        super(application);
    }
}
