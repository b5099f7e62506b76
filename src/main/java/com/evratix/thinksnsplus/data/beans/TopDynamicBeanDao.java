/*
 * Keeps no logic of its own: KeyDao receives TopDynamicBean::new and Properties.Id points at
 * KeyDao.ID, so queries on Id behave as in every other KeyDao table.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps TopDynamicBean by its id (see KeyDao). */
public class TopDynamicBeanDao extends KeyDao<TopDynamicBean> {

    public static final String TABLENAME = "TOP_DYNAMIC_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public TopDynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TopDynamicBean::new);
    }
}
