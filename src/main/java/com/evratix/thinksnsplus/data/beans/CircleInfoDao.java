/*
 * Maps CircleInfo through KeyDao with the config, the session and CircleInfo::new as its
 * no-argument constructor. Only the shared id property is declared here.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps CircleInfo by its id (see KeyDao). */
public class CircleInfoDao extends KeyDao<CircleInfo> {

    public static final String TABLENAME = "CIRCLE_INFO";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public CircleInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CircleInfo::new);
    }
}
