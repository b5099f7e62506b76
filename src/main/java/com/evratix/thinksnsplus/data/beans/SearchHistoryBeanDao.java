/*
 * Maps SearchHistoryBean onto the table named below; KeyDao does every read and write, using only
 * the id.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps SearchHistoryBean by its id (see KeyDao). */
public class SearchHistoryBeanDao extends KeyDao<SearchHistoryBean> {

    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        // Constructor reference KeyDao uses for each row.
        super(config, daoSession, SearchHistoryBean::new);
    }
}
