/*
 * An AdvertLocalSource subclass that inherits every advert query unchanged.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

public class AdvertSourceFactory extends AdvertLocalSource {

    public AdvertSourceFactory(Application application) {
        super(application);
    }
}
