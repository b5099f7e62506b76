/*
 * Creates chat groups and lists the current user's groups through the chat info client. Both calls
 * are wrapped by onMain, so they run on io and deliver on the main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * Starting group chats; the chat groups the current user is in.
 */
public class ChatRepository extends BaseRepository {
    public ChatRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /**
     * @param members the invited user ids, comma separated
     */
    public Observable<ChatGroupBean> createGroup(String name, String desc, String members) {
        // The name, desc and members values pass to the client unchanged. Members is one string,
        // for example "3,8,15" for three users, not a list.
        return onMain(mServiceManager.getChatInfoClient().createGroup(name, desc, members));
    }

    /** The chat groups the current user is a member of. */
    public Observable<List<ChatGroupBeanForGroupList>> getMyChatGroups() {
        return onMain(mServiceManager.getChatInfoClient().getMyChatGroups());
    }
}
