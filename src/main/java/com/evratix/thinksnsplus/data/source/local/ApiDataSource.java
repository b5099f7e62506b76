/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class ApiDataSource extends DbDataSource {

    public ApiDataSource(Application application) {
        super(application);
    }
}
