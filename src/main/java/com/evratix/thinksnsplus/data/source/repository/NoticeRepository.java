/*
 * Two separate calls share this class. Unread counts come from the message client and notice
 * deletion from the chat client; both are wrapped with onMain.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UnreadCountBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import rx.Observable;

/**
 * Group notices, and the unread counts of the signed-in user's notices for the message tab.
 */
public class NoticeRepository extends BaseRepository {
    public NoticeRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<UnreadCountBean> getUnreadCount() {
        return onMain(mServiceManager.getMessageClient().getUnreadCount());
    }

    /**
     * The notice id is passed to the chat client unchanged.
     */
    public Observable<String> delNotice(String noticeId) {
        return onMain(mServiceManager.getChatInfoClient().delNotice(noticeId));
    }
}
