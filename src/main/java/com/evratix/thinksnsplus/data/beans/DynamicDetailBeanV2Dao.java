/*
 * A DAO for the V2 post bean; it has its own table, separate from DYNAMIC_DETAIL_BEAN, and is
 * created, dropped and registered through KEY_DAOS.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DynamicDetailBeanV2 by its id (see KeyDao). */
public class DynamicDetailBeanV2Dao extends KeyDao<DynamicDetailBeanV2> {

    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN_V2";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public DynamicDetailBeanV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicDetailBeanV2::new);
    }
}
