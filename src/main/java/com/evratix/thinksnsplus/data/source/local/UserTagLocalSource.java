/*
 * A DbDataSource subclass with no members beyond a constructor that forwards the Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class UserTagLocalSource extends DbDataSource {

    public UserTagLocalSource(Application application) {
        super(application);
    }
}
