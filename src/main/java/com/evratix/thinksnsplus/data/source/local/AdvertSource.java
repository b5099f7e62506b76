/*
 * An AdvertLocalSource subclass that adds nothing to the advert queries.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AdvertSource extends AdvertLocalSource {

    public AdvertSource(Application application) {
        super(application);
    }
}
