/*
 * DbDataSource subclass with only a forwarding constructor; GroupRepositoryProvider builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class GroupRepositoryFactory extends DbDataSource {

    public GroupRepositoryFactory(Application application) {
        super(application);
    }
}
