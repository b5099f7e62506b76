/*
 * Subclass of DbDataSource adding no members; the constructor hands the Application straight on to
 * the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CertificationSourceFactory extends DbDataSource {

    public CertificationSourceFactory(Application application) {
        super(application);
    }
}
