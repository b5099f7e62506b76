/*
 * Reads the signed-in user's notification data from the message client and wraps each call with
 * onMain from BaseRepository; nothing is kept between calls.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.NotificationBean;
import com.evratix.thinksnsplus.data.beans.UnreadCountBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * The signed-in user's notifications: unread counts and the notices of one kind.
 */
public class MessageRepository extends BaseRepository {
    public MessageRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * Makes the same client call as NoticeRepository.getUnreadCount.
     */
    public Observable<UnreadCountBean> getUnreadCount() {
        return onMain(mServiceManager.getMessageClient().getUnreadCount());
    }

    /**
     * @param type like, comment, at or system
     */
    public Observable<List<NotificationBean>> getNotifications(String type) {
        // The type string is passed on as given; this method does not check it.
        return onMain(mServiceManager.getMessageClient().getNotifications(type));
    }
}
