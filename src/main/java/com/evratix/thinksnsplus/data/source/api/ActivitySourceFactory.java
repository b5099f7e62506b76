/*
 * DbDataSource subclass with only a forwarding constructor, built by three factories in this
 * package.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class ActivitySourceFactory extends DbDataSource {

    public ActivitySourceFactory(Application application) {
        super(application);
    }
}
