/*
 * Maps InfoRecommendBean onto the one-column table named below, leaving every read, bind and key
 * step to KeyDao.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps InfoRecommendBean by its id (see KeyDao). */
public class InfoRecommendBeanDao extends KeyDao<InfoRecommendBean> {

    public static final String TABLENAME = "INFO_RECOMMEND_BEAN";

    public static class Properties {
        /**
         * Reuses the shared KeyDao.ID rather than a new Property.
         */
        public final static Property Id = KeyDao.ID;
    }

    public InfoRecommendBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, InfoRecommendBean::new);
    }
}
