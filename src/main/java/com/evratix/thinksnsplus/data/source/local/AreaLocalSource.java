/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AreaLocalSource extends DbDataSource {

    public AreaLocalSource(Application application) {
        super(application);
    }
}
