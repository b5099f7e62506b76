/*
 * Each method forwards its arguments to one remote client from the ServiceManager and returns that
 * client's Observable wrapped by onMain from BaseRepository. Nothing is cached or combined here,
 * so calls may come in any order. addFriend goes to the chat client; every other call goes to the
 * follow-fans client.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import com.evratix.common.base.BaseJson;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;

import java.util.List;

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

    /** The current user's friend groups, each with its friends. */
    public Observable<List<FriendGroupInfoBean>> getFriendGroupList() {
        return onMain(mServiceManager.getFollowFansClient().getFriendGroupList());
    }

    /**
     * The flag becomes the integer the client takes: true sends 1 and false sends 0.
     */
    public Observable<String> starFriend(long userId, boolean star) {
        return onMain(mServiceManager.getFollowFansClient().starFriend(userId, star ? 1 : 0));
    }

    public Observable<String> deleteFriend(long userId) {
        return onMain(mServiceManager.getFollowFansClient().deleteFriend(userId));
    }

    public Observable<String> moveFriendToGroup(Long oldGroupId, Long groupId, long userId) {
        // The client takes the user id as text, so 42 is sent as "42"; both group ids are passed
        // unchanged.
        return onMain(mServiceManager.getFollowFansClient().updateFriendToAnotherGroup(oldGroupId, groupId, String.valueOf(userId)));
    }

    /**
     * Unlike the other calls, this one yields the whole BaseJson wrapper, with a Long as its data.
     */
    public Observable<BaseJson<Long>> addFriendGroup(String name) {
        return onMain(mServiceManager.getFollowFansClient().addFriendGroup(name));
    }

    public Observable<String> updateFriendGroupName(Long groupId, String name) {
        return onMain(mServiceManager.getFollowFansClient().updateFriendGroupName(groupId, name));
    }

    /** Deletes the group; its friends go back to the default group. */
    public Observable<String> deleteFriendGroup(Long groupId) {
        return onMain(mServiceManager.getFollowFansClient().deleteFriendGroup(groupId));
    }

    /** All the current user's friends, whatever their group. */
    public Observable<List<FriendInfoBean>> getAllFriendInfoList() {
        // No paging or filter arguments are sent.
        return onMain(mServiceManager.getFollowFansClient().getAllFriendInfoList());
    }
}
