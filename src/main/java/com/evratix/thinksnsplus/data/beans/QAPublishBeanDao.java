/*
 * Maps QAPublishBean onto its one-column table; KeyDao writes and reads the id and nothing else.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps QAPublishBean by its id (see KeyDao). */
public class QAPublishBeanDao extends KeyDao<QAPublishBean> {

    public static final String TABLENAME = "QA_PUBLISH_BEAN";

    public static class Properties {
        /**
         * Aliases KeyDao.ID, column "_id" at index 0.
         */
        public final static Property Id = KeyDao.ID;
    }

    public QAPublishBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, QAPublishBean::new);
    }
}
