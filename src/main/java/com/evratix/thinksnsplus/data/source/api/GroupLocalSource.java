/*
 * Subclasses DbDataSource and adds nothing. The constructor forwards the Application to
 * DbDataSource.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class GroupLocalSource extends DbDataSource {

    public GroupLocalSource(Application application) {
        super(application);
    }
}
