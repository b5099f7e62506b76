/*
 * Subclasses DbDataSource and adds nothing. The constructor forwards the Application to
 * DbDataSource.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

public class PhotoLocalSource extends DbDataSource {

    public PhotoLocalSource(Application application) {
        super(application);
    }
}
