/*
 * Stores MusicCommentListBean by id through KeyDao's shared mapping; this class only names the
 * table, exposes KeyDao.ID as Properties.Id and passes a constructor reference.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps MusicCommentListBean by its id (see KeyDao). */
public class MusicCommentListBeanDao extends KeyDao<MusicCommentListBean> {

    public static final String TABLENAME = "MUSIC_COMMENT_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public MusicCommentListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, MusicCommentListBean::new);
    }
}
