/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AuthLocalSource extends DbDataSource {

    public AuthLocalSource(Application application) {
        super(application);
    }
}
