/*
 * Subclass of AdvertLocalSource that adds no members; its constructor only forwards the
 * Application to the parent.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource;

public class ContactsCache extends AdvertLocalSource {

    public ContactsCache(Application application) {
        super(application);
    }
}
