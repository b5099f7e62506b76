/*
 * Subclass of DbDataSource with no members of its own; its constructor forwards the Application to
 * the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class CertificationLocalSource extends DbDataSource {

    public CertificationLocalSource(Application application) {
        super(application);
    }
}
