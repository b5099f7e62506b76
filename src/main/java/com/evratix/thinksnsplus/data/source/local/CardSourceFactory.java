/*
 * Adds nothing to DbDataSource; constructing it binds the Application and the shared DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class CardSourceFactory extends DbDataSource {

    public CardSourceFactory(Application application) {
        super(application);
    }
}
