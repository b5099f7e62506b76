/*
 * Extends the local package's AdvertLocalSource, named in full because the bare name means this
 * class.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

public class AdvertLocalSource extends com.evratix.thinksnsplus.data.source.local.AdvertLocalSource {

    public AdvertLocalSource(Application application) {
        super(application);
    }
}
