/*
 * Adds nothing to the local package's AdvertLocalSource, which the import puts ahead of this
 * package's same-named class; ActionRepositoryFactory builds it via DbDataSource.factory.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource;

/**
 * The cached advert spaces, under the name the info and points screens inject; the info banner
 * is {@link #getAdvert()}, the points screen's adverts {@link #getIntegrationAdvertList()}.
 */
public class ActionRepository extends AdvertLocalSource {

    public ActionRepository(Application application) {
        super(application);
    }
}
