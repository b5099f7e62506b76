/*
 * Maps AnswerDraftBean through KeyDao, passing the config, the session and AnswerDraftBean::new as
 * the bean's constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps AnswerDraftBean by its id (see KeyDao). */
public class AnswerDraftBeanDao extends KeyDao<AnswerDraftBean> {

    public static final String TABLENAME = "ANSWER_DRAFT_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, not a separate column definition.
         */
        public final static Property Id = KeyDao.ID;
    }

    public AnswerDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AnswerDraftBean::new);
    }
}
