/*
 * Wraps the user-info client's check-in request as an Observable; it does not touch the inherited
 * DaoSession.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The daily check-in of the signed-in user.
 */
public class CheckInSourceFactory extends DbDataSource {

    public CheckInSourceFactory(Application application) {
        super(application);
    }

    /**
     * Checks in on the server, once a day: its message and the new points balance.
     */
    public Observable<BaseJsonV2<IntegrationBean>> checkIn() {
        // The client is fetched from the app component per call; subscribeOn(io) runs the request
        // off the caller's thread and observeOn(mainThread) delivers results and errors on the
        // main thread.
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient().checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
