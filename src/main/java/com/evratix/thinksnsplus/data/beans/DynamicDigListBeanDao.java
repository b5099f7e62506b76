/*
 * Stores DynamicDigListBean rows in KeyDao's shared layout under DYNAMIC_DIG_LIST_BEAN; DaoMaster
 * creates the table from TABLENAME.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DynamicDigListBean by its id (see KeyDao). */
public class DynamicDigListBeanDao extends KeyDao<DynamicDigListBean> {

    public static final String TABLENAME = "DYNAMIC_DIG_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public DynamicDigListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicDigListBean::new);
    }
}
