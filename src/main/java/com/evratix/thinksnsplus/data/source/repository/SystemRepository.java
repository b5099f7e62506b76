/*
 * Each method asks the server through the common client, stores what comes back with doOnNext in a
 * local source built over the given application, and wraps the stream with onMain. Storing happens
 * before the subscriber's onNext sees the value, so anything that reads the store afterwards finds
 * the new data. Nothing is sent until the returned Observable is subscribed.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;
import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemConfigLocalSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * The system configuration the server publishes.
 */
public class SystemRepository extends BaseRepository {
    public SystemRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * Asks the server for the system configuration and stores it where the presenters read it.
     */
    public Observable<SystemConfigBean> getBootstrappersInfo(Application application) {
        // The local source is made once per call, not per emission. A server error skips the save
        // and reaches the subscriber instead.
        return onMain(mServiceManager.getCommonClient().getBootstrappersInfo()
                .doOnNext(new SystemConfigLocalSource(application)::saveSystemConfigBean));
    }

    /**
     * Asks the server for the advert spaces with their adverts and keeps them in the advert cache
     * that the banners read.
     */
    public Observable<List<AllAdverListBean>> getAllAdverts(Application application) {
        return onMain(mServiceManager.getCommonClient().getAllAdverts()
                .doOnNext(new AdvertLocalSource(application)::saveAllAdverts));
    }
}
