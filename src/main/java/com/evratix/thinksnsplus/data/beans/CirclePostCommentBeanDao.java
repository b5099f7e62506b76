/*
 * Maps CirclePostCommentBean through KeyDao, handing it the config, the session and
 * CirclePostCommentBean::new, the bean's no-argument constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps CirclePostCommentBean by its id (see KeyDao). */
public class CirclePostCommentBeanDao extends KeyDao<CirclePostCommentBean> {

    public static final String TABLENAME = "CIRCLE_POST_COMMENT_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, so queries on either name use one column.
         */
        public final static Property Id = KeyDao.ID;
    }

    public CirclePostCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CirclePostCommentBean::new);
    }
}
