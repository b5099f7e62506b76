/*
 * Maps AnswerInfoBean through KeyDao, passing the config, the session and AnswerInfoBean::new as
 * the bean's constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps AnswerInfoBean by its id (see KeyDao). */
public class AnswerInfoBeanDao extends KeyDao<AnswerInfoBean> {

    public static final String TABLENAME = "ANSWER_INFO_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, not a separate column definition.
         */
        public final static Property Id = KeyDao.ID;
    }

    public AnswerInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AnswerInfoBean::new);
    }
}
