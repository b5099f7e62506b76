/*
 * Maps AnswerDigListBean through KeyDao with the config, the session and AnswerDigListBean::new,
 * the bean's no-argument constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps AnswerDigListBean by its id (see KeyDao). */
public class AnswerDigListBeanDao extends KeyDao<AnswerDigListBean> {

    public static final String TABLENAME = "ANSWER_DIG_LIST_BEAN";

    public static class Properties {
        /**
         * Shares KeyDao.ID itself, so queries built on this name and the base one use the same
         * column.
         */
        public final static Property Id = KeyDao.ID;
    }

    public AnswerDigListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AnswerDigListBean::new);
    }
}
