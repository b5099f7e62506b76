/*
 * A DbDataSource subclass with no members of its own; it only forwards the Application to the
 * parent.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class SettingsLocalSource extends DbDataSource {

    public SettingsLocalSource(Application application) {
        super(application);
    }
}
