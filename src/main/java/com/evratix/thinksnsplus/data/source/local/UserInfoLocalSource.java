/*
 * Reads, saves and deletes users by numeric id in the user table of the DAO session inherited from
 * DbDataSource; the String lookup only parses the id and delegates to the long one.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/** Users kept in the local database, by id. */
public class UserInfoLocalSource extends DbDataSource {

    public UserInfoLocalSource(Application application) {
        super(application);
    }

    public UserInfoBean getUserInfoById(String userId) {
        // A non-numeric id such as "abc", or null, makes parseLong throw NumberFormatException
        // instead of returning null.
        return getUserInfoById(Long.parseLong(userId));
    }

    public UserInfoBean getUserInfoById(long userId) {
        // load returns null when no row has this id.
        return mDaoSession.getUserInfoBeanDao().load(userId);
    }

    /** Stores the user, replacing the row of the same id; returns its row id. */
    public long insertOrReplace(UserInfoBean userInfo) {
        return mDaoSession.getUserInfoBeanDao().insertOrReplace(userInfo);
    }

    /** Stores the users in one transaction, replacing rows of the same ids. */
    public void saveUserInfo(UserInfoBean... userInfos) {
        mDaoSession.getUserInfoBeanDao().insertOrReplaceInTx(userInfos);
    }

    /** Removes the user's row. */
    public void deleteUserInfo(long userId) {
        mDaoSession.getUserInfoBeanDao().deleteByKey(userId);
    }
}
