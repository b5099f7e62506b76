/*
 * Maps QASearchHistoryBean, imported from the qa package, to its own table through KeyDao; that
 * bean must extend KeyBean to satisfy KeyDao's type bound.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.qa.QASearchHistoryBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps QASearchHistoryBean by its id (see KeyDao). */
public class QASearchHistoryBeanDao extends KeyDao<QASearchHistoryBean> {

    public static final String TABLENAME = "QA_SEARCH_HISTORY_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public QASearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        // Gives KeyDao a way to make empty beans.
        super(config, daoSession, QASearchHistoryBean::new);
    }
}
