/*
 * Passes chat group changes to the chat info client. Each call is wrapped by onMain, so it runs on
 * io and delivers on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import rx.Observable;

/**
 * Joining, leaving, changing, reporting and dissolving chat groups.
 */
public class ChatGroupRepository extends BaseRepository {
    public ChatGroupRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<Object> joinGroup(String groupId, long userId) {
        // The user id goes to the client as its decimal string, so 42 becomes "42"; leaveGroup
        // does the same.
        return onMain(mServiceManager.getChatInfoClient().addGroupMember(groupId, String.valueOf(userId)));
    }

    public Observable<Object> leaveGroup(String groupId, long userId) {
        return onMain(mServiceManager.getChatInfoClient().removeGroupMember(groupId, String.valueOf(userId)));
    }

    /**
     * Renames the group and changes its description.
     */
    public Observable<ChatGroupBean> updateGroup(String groupId, String name, String desc) {
        // The last two arguments are passed as null, so only the name and the description are
        // given in this call.
        return onMain(mServiceManager.getChatInfoClient().updateGroup(groupId, name, desc, null, null));
    }

    public Observable<String> reportGroup(String groupId, String reason) {
        return onMain(mServiceManager.getChatInfoClient().reportGroup(groupId, reason));
    }

    public Observable<String> destroyGroup(String groupId) {
        return onMain(mServiceManager.getChatInfoClient().destroyGroup(groupId));
    }
}
