/*
 * Declares no members of its own; construction opens or reuses the shared DaoSession through
 * DbDataSource.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CertificationSourceFactory extends DbDataSource {

    public CertificationSourceFactory(Application application) {
        super(application);
    }
}
