/*
 * Maps BackgroundRequestTaskBean through KeyDao, handing it the config, the session and
 * BackgroundRequestTaskBean::new, the bean's no-argument constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps BackgroundRequestTaskBean by its id (see KeyDao). */
public class BackgroundRequestTaskBeanDao extends KeyDao<BackgroundRequestTaskBean> {

    public static final String TABLENAME = "BACKGROUND_REQUEST_TASK_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, so a query on either name uses one
         * column.
         */
        public final static Property Id = KeyDao.ID;
    }

    public BackgroundRequestTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, BackgroundRequestTaskBean::new);
    }
}
