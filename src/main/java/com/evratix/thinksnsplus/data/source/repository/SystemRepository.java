package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SystemConfigBean;
import com.evratix.thinksnsplus.data.source.local.SystemConfigLocalSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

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
        return onMain(mServiceManager.getCommonClient().getBootstrappersInfo()
                .doOnNext(new SystemConfigLocalSource(application)::saveSystemConfigBean));
    }
}
