/*
 * Subclasses DbDataSource with no members of its own. The constructor only passes the Application
 * to DbDataSource.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class GroupCategoryLocalSource extends DbDataSource {

    public GroupCategoryLocalSource(Application application) {
        super(application);
    }
}
