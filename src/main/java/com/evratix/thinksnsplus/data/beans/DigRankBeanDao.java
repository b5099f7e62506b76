/*
 * A table for DigRankBean with no columns of its own; DaoMaster creates, drops and registers it
 * through KEY_DAOS.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DigRankBean by its id (see KeyDao). */
public class DigRankBeanDao extends KeyDao<DigRankBean> {

    public static final String TABLENAME = "DIG_RANK_BEAN";

    public static class Properties {
        /**
         * This is the same property object every KeyDao subclass uses, so queries on Id target the
         * shared id column.
         */
        public final static Property Id = KeyDao.ID;
    }

    public DigRankBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DigRankBean::new);
    }
}
