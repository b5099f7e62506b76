/*
 * Names DynamicDetailBean's table for KeyDao; DaoMaster reads TABLENAME by reflection to create
 * and drop it.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DynamicDetailBean by its id (see KeyDao). */
public class DynamicDetailBeanDao extends KeyDao<DynamicDetailBean> {

    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicDetailBean::new);
    }
}
