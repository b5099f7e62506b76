/*
 * This subclass only supplies the table name and entity constructor for DynamicBean; the storage
 * logic is KeyDao's, and DaoMaster handles the schema.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DynamicBean by its id (see KeyDao). */
public class DynamicBeanDao extends KeyDao<DynamicBean> {

    public static final String TABLENAME = "DYNAMIC_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public DynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicBean::new);
    }
}
