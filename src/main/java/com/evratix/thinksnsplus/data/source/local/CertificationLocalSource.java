/*
 * Plain DbDataSource subclass; its constructor only binds the Application and the shared
 * DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CertificationLocalSource extends DbDataSource {

    public CertificationLocalSource(Application application) {
        super(application);
    }
}
