/*
 * Subclasses DbDataSource and adds nothing. The constructor forwards the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class GroupSource extends DbDataSource {

    public GroupSource(Application application) {
        super(application);
    }
}
