/*
 * Extends the local package's AdvertLocalSource without changes; ContactsCacheFactory builds it
 * through DbDataSource.factory.
 */
package com.evratix.thinksnsplus.data.source.a;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource;

public class AdvertSourceFactory extends AdvertLocalSource {

    public AdvertSourceFactory(Application application) {
        super(application);
    }
}
