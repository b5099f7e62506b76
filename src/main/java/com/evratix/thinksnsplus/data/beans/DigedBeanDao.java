/*
 * Maps DigedBean onto KeyDao's shared table layout; DaoMaster finds the table through TABLENAME
 * when it builds the schema.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DigedBean by its id (see KeyDao). */
public class DigedBeanDao extends KeyDao<DigedBean> {

    public static final String TABLENAME = "DIGED_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    /**
     * Gives KeyDao a way to create new DigedBean instances.
     */
    public DigedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DigedBean::new);
    }
}
