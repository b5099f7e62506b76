/*
 * This DAO lives in this package while its entity comes from the circle package; DaoMaster
 * registers it and creates its table from TABLENAME.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.circle.CircleSearchHistoryBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps CircleSearchHistoryBean by its id (see KeyDao). */
public class CircleSearchHistoryBeanDao extends KeyDao<CircleSearchHistoryBean> {

    /**
     * DaoMaster.tablename reads this by reflection, so it must stay a public static String.
     */
    public static final String TABLENAME = "CIRCLE_SEARCH_HISTORY_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public CircleSearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CircleSearchHistoryBean::new);
    }
}
