/*
 * DbDataSource subclass with only a forwarding constructor; GroupMemberFactory builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class GroupCategorySourceFactory extends DbDataSource {

    public GroupCategorySourceFactory(Application application) {
        super(application);
    }
}
