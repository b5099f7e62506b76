/*
 * Reads the signed-in user's friends through the follow-fans client, one page per call, and wraps
 * the call with onMain.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * The signed-in user's friends: the users who follow each other with them.
 */
public class FriendRepository extends BaseRepository {
    public FriendRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * @param offset  friends already shown
     * @param keyword part of the name, null for all
     */
    public Observable<List<UserInfoBean>> getUserFriendsList(long offset, String keyword) {
        // The page size is fixed at DEFAULT_PAGE_SIZE, so the caller moves through pages by offset
        // alone. For example, after two full pages it passes twice DEFAULT_PAGE_SIZE.
        return onMain(mServiceManager.getFollowFansClient().getUserFriendsList(offset,
                TSListFragment.DEFAULT_PAGE_SIZE, keyword));
    }
}
