/*
 * Table name and entity constructor for FollowFansBean; KeyDao holds the storage logic and
 * DaoMaster handles the schema.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps FollowFansBean by its id (see KeyDao). */
public class FollowFansBeanDao extends KeyDao<FollowFansBean> {

    public static final String TABLENAME = "FOLLOW_FANS_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public FollowFansBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, FollowFansBean::new);
    }
}
