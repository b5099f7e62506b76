package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import rx.Observable;

/**
 * Group notices.
 */
public class NoticeRepository extends BaseRepository {
    public NoticeRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<String> delNotice(String noticeId) {
        return onMain(mServiceManager.getChatInfoClient().delNotice(noticeId));
    }
}
