/*
 * Keeps QATopicBean, from the qa package, by id alone; KeyDao's type bound requires it to extend
 * KeyBean, and KeyDao does all row mapping.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps QATopicBean by its id (see KeyDao). */
public class QATopicBeanDao extends KeyDao<QATopicBean> {

    public static final String TABLENAME = "QA_TOPIC_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public QATopicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, QATopicBean::new);
    }
}
