/*
 * Subclass of SystemConfigLocalSource, not DbDataSource, that adds no members; its constructor
 * forwards the Application to the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.SystemConfigLocalSource;

public class ConfigLocalSource extends SystemConfigLocalSource {

    public ConfigLocalSource(Application application) {
        super(application);
    }
}
