/*
 * Keeps a local copy of the friend list in the friend table of the DAO session inherited from
 * DbDataSource: a save wipes the table and then inserts, and a read returns every stored row.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FriendInfoBean;

import java.util.List;

/** The current user's friends cached in the local database. */
public class StarFriendLocalSource extends DbDataSource {

    public StarFriendLocalSource(Application application) {
        super(application);
    }

    /** Replaces the cached friends with the ones given. */
    public void saveMultiData(List<FriendInfoBean> friends) {
        // Clearing first means friends missing from the new list are dropped rather than left
        // behind beside the fresh ones.
        mDaoSession.getFriendInfoBeanDao().deleteAll();
        mDaoSession.getFriendInfoBeanDao().insertOrReplaceInTx(friends);
    }

    public List<FriendInfoBean> getMultiDataFromCache() {
        // An empty table yields an empty list.
        return mDaoSession.getFriendInfoBeanDao().loadAll();
    }
}
