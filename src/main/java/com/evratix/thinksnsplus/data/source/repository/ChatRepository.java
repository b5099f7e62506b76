package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import rx.Observable;

/**
 * Chat groups.
 */
public class ChatRepository extends BaseRepository {
    public ChatRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }

    /** The chat groups the current user is a member of. */
    public Observable<List<ChatGroupBeanForGroupList>> getMyChatGroups() {
        return onMain(mServiceManager.getChatInfoClient().getMyChatGroups());
    }
}
