package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import rx.Observable;

/**
 * Friends. A user who asks for verification answers addFriend with code 504.
 */
public class FriendPresenterSource extends BaseRepository {
    public FriendPresenterSource(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<String> addFriend(String userId) {
        return onMain(mServiceManager.getChatInfoClient().addFriend(userId));
    }
}
