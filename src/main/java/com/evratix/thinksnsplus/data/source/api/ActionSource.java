/*
 * Extends the local AdvertLocalSource, which the import picks over this package's same-named
 * class; ActionSourceFactory builds it.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource;

public class ActionSource extends AdvertLocalSource {

    public ActionSource(Application application) {
        super(application);
    }
}
