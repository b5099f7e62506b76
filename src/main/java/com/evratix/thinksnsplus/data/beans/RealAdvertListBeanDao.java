/*
 * Stores RealAdvertListBean by id through KeyDao; the title, type, data and format are not columns
 * of this table.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps RealAdvertListBean by its id (see KeyDao). */
public class RealAdvertListBeanDao extends KeyDao<RealAdvertListBean> {

    public static final String TABLENAME = "REAL_ADVERT_LIST_BEAN";

    public static class Properties {
        /**
         * Same shared KeyDao.ID as every id-only DAO.
         */
        public final static Property Id = KeyDao.ID;
    }

    public RealAdvertListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, RealAdvertListBean::new);
    }
}
