/*
 * DbDataSource subclass that only forwards the Application to its superclass; AuthCacheFactory
 * builds it.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class AuthLocalSource extends DbDataSource {

    public AuthLocalSource(Application application) {
        super(application);
    }
}
