/*
 * Each method passes its arguments unchanged to a remote client and returns that client's
 * Observable wrapped by onMain from BaseRepository. Group calls use the ChatInfoClient taken once
 * in the constructor. Only settingAddFriends goes through the ServiceManager's user-info client.
 * No other state is kept, so calls need no order.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ChatInfoClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * Chat groups and friend requests: roles, members, mutes, privacy, join and verify requests.
 * Several user ids go as one comma separated string.
 */
public class GroupRepository extends BaseRepository {
    /**
     * Fetched once and reused by every group call instead of asking the ServiceManager each time.
     */
    private final ChatInfoClient mChatInfoClient;

    public GroupRepository(ServiceManager serviceManager) {
        super(serviceManager);
        // It is set after super(), from the same ServiceManager the base receives.
        mChatInfoClient = serviceManager.getChatInfoClient();
    }

    public Observable<List<UserInfoBean>> getGroupHankInfo(String groupId) {
        return onMain(mChatInfoClient.getGroupHankInfo(groupId));
    }

    /**
     * addGroupRole and removeRole take the same comma-separated user list and role text, so
     * several users change role in one request.
     */
    public Observable<String> addGroupRole(String groupId, String userIds, String role) {
        return onMain(mChatInfoClient.addGroupRole(groupId, userIds, role));
    }

    public Observable<String> removeRole(String groupId, String userIds, String role) {
        return onMain(mChatInfoClient.removeRole(groupId, userIds, role));
    }

    /**
     * Member add and remove results come back untyped, as Object.
     */
    public Observable<Object> addGroupMember(String groupId, String userIds) {
        return onMain(mChatInfoClient.addGroupMember(groupId, userIds));
    }

    public Observable<Object> removeGroupMember(String groupId, String userIds) {
        return onMain(mChatInfoClient.removeGroupMember(groupId, userIds));
    }

    /**
     * Changes the parts given; a null name, description or new owner is left as it is.
     */
    public Observable<ChatGroupBean> updateSimpleGroup(String groupId, String groupName, String desc, String newOwner, boolean isPublic) {
        return onMain(mChatInfoClient.updateGroup(groupId, groupName, desc, newOwner, isPublic));
    }

    /**
     * @param time mute length, empty for no limit
     */
    public Observable<String> openBannedPost(String groupId, String userId, String time, String userName) {
        return onMain(mChatInfoClient.openBannedPost(groupId, userId, time, userName));
    }

    public Observable<String> removeBannedPost(String groupId, String userId, String userName) {
        return onMain(mChatInfoClient.removeBannedPost(groupId, userId, userName));
    }

    /**
     * @param way 0 anyone may add me, 1 with verification, 2 nobody
     */
    public Observable<String> settingAddFriends(int way) {
        // The privacy setting belongs to the user, not to a group, so this call uses the user-info
        // client; the way value is passed on unchecked.
        return onMain(mServiceManager.getUserInfoClient().settingAddFriends(way));
    }

    public Observable<String> setGroupPrivacy(String groupId, int way) {
        return onMain(mChatInfoClient.setGroupPrivacy(groupId, way));
    }

    /**
     * isVerify is forwarded as given; this class does not branch on it.
     */
    public Observable<String> verifyEnterGroup(String groupId, String reason, boolean isVerify) {
        return onMain(mChatInfoClient.verifyEnterGroup(groupId, reason, isVerify));
    }

    public Observable<String> verifyAddFriend(String userId, String reason) {
        return onMain(mChatInfoClient.verifyAddFriend(userId, reason));
    }

    /** The requests to join the groups the current user owns. */
    public Observable<List<FriendReviewBean>> getGroupApplications() {
        return onMain(mChatInfoClient.getGroupApplications());
    }

    public Observable<String> reviewGroupApplication(String groupId, long userId, boolean agree) {
        // One method serves both answers. agree true sends agreeGroupApplication, and false sends
        // refuseGroupApplication, each with the same group and user ids.
        return onMain(agree ? mChatInfoClient.agreeGroupApplication(groupId, userId)
                : mChatInfoClient.refuseGroupApplication(groupId, userId));
    }
}
