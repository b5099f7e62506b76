/*
 * Gives each repository the shared ServiceManager and one helper, onMain, that every request goes
 * through.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the repositories: holds the ServiceManager with the Retrofit clients. Requests run on
 * the io scheduler and deliver on the main thread, as the presenters subscribe without
 * schedulers.
 */
public class BaseRepository {
    protected final ServiceManager mServiceManager;

    public BaseRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * Only sets schedulers and returns a new Observable. The request starts when a caller
     * subscribes, and unsubscribing is left to that caller.
     */
    protected static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
