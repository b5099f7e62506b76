/*
 * Maps AnswerCommentListBean through KeyDao, handing it the config, the session and the bean's
 * no-argument constructor as AnswerCommentListBean::new.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps AnswerCommentListBean by its id (see KeyDao). */
public class AnswerCommentListBeanDao extends KeyDao<AnswerCommentListBean> {

    public static final String TABLENAME = "ANSWER_COMMENT_LIST_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, so either name picks out the same column
         * in queries.
         */
        public final static Property Id = KeyDao.ID;
    }

    public AnswerCommentListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AnswerCommentListBean::new);
    }
}
