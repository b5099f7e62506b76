/*
 * A DbDataSource subclass that adds nothing beyond its constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AccountStore extends DbDataSource {

    public AccountStore(Application application) {
        super(application);
    }
}
