/*
 * Saves and loads chat group beans by id through the shared DaoSession; ChatGroupSource,
 * ChatGroupStore and DraftLocalSource inherit both methods unchanged.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

/** Chat groups kept in the local database, by group id. */
public class ChatGroupLocalSource extends DbDataSource {

    public ChatGroupLocalSource(Application application) {
        super(application);
    }

    /** Stores the group, replacing the row of the same id. */
    public void saveChatGroup(ChatGroupBean chatGroup) {
        // Saving an id that is already stored overwrites that row instead of failing on the key.
        mDaoSession.getChatGroupBeanDao().insertOrReplace(chatGroup);
    }

    /** The stored group of the id, or null. */
    public ChatGroupBean getChatGroupById(String id) {
        return mDaoSession.getChatGroupBeanDao().load(id);
    }
}
