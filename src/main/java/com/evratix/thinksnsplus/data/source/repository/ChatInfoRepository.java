/*
 * Reads one group's details from the chat info client, each call wrapped by onMain so it runs on
 * io and delivers on the main thread. The four calls take the same group id and do not depend on
 * one another, so a screen may run them in any order or together.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.NoticeItemBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * One chat group as the group info screen reads it: the group, its owner and admins, its mutes and
 * notices.
 */
public class ChatInfoRepository extends BaseRepository {
    public ChatInfoRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    public Observable<ChatGroupBean> getGroupInfo(String groupId) {
        return onMain(mServiceManager.getChatInfoClient().getGroupInfo(groupId));
    }

    /**
     * The owner (admin_type 0) and the admins.
     */
    public Observable<List<UserInfoBean>> getGroupRoles(String groupId) {
        // Forwards to the client's getGroupHankInfo and passes its list through as the client
        // returns it.
        return onMain(mServiceManager.getChatInfoClient().getGroupHankInfo(groupId));
    }

    /**
     * The ids of the muted members.
     */
    public Observable<List<String>> getGroupMutes(String groupId) {
        return onMain(mServiceManager.getChatInfoClient().getGroupMutes(groupId));
    }

    public Observable<List<NoticeItemBean>> getGroupNotices(String groupId) {
        return onMain(mServiceManager.getChatInfoClient().getGroupNotices(groupId));
    }
}
