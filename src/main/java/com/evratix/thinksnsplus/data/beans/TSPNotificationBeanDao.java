/*
 * Stores TSPNotificationBean rows through KeyDao: the constructor hands KeyDao the
 * TSPNotificationBean::new factory, and Properties.Id reuses KeyDao.ID, so this class holds no
 * storage code of its own.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps TSPNotificationBean by its id (see KeyDao). */
public class TSPNotificationBeanDao extends KeyDao<TSPNotificationBean> {

    public static final String TABLENAME = "TSP_NOTIFICATION_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public TSPNotificationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TSPNotificationBean::new);
    }
}
