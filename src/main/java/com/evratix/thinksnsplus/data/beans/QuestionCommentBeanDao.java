/*
 * Stores QuestionCommentBean by id through KeyDao; this class adds only the table name, the shared
 * id property and a constructor reference.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps QuestionCommentBean by its id (see KeyDao). */
public class QuestionCommentBeanDao extends KeyDao<QuestionCommentBean> {

    public static final String TABLENAME = "QUESTION_COMMENT_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public QuestionCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, QuestionCommentBean::new);
    }
}
