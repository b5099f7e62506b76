/*
 * Adds no logic of its own; KeyDao maps InfoDigListBean to this table using only the id.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps InfoDigListBean by its id (see KeyDao). */
public class InfoDigListBeanDao extends KeyDao<InfoDigListBean> {

    public static final String TABLENAME = "INFO_DIG_LIST_BEAN";

    public static class Properties {
        /**
         * Points at KeyDao.ID, so the only column is "_id" at index 0.
         */
        public final static Property Id = KeyDao.ID;
    }

    public InfoDigListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, InfoDigListBean::new);
    }
}
