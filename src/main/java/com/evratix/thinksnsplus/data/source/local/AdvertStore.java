/*
 * An AdvertLocalSource subclass that adds nothing to the advert queries.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AdvertStore extends AdvertLocalSource {

    public AdvertStore(Application application) {
        super(application);
    }
}
