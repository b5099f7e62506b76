/*
 * A DbDataSource subclass with no members of its own beyond a constructor forwarding the
 * Application.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class RewardLocalSource extends DbDataSource {

    public RewardLocalSource(Application application) {
        super(application);
    }
}
