/*
 * Connects InfoListBean to its own one-column table; reads, inserts and updates all go through
 * KeyDao, which stores and restores the id alone.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps InfoListBean by its id (see KeyDao). */
public class InfoListBeanDao extends KeyDao<InfoListBean> {

    public static final String TABLENAME = "INFO_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public InfoListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, InfoListBean::new);
    }
}
