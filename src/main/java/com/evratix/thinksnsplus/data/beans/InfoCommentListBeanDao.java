/*
 * Gives KeyDao what it needs to store InfoCommentListBean: a table name and an id property.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps InfoCommentListBean by its id (see KeyDao). */
public class InfoCommentListBeanDao extends KeyDao<InfoCommentListBean> {

    public static final String TABLENAME = "INFO_COMMENT_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public InfoCommentListBeanDao(DaoConfig config, DaoSession daoSession) {
        // The constructor reference builds an empty bean for each cursor row, which KeyDao then
        // fills with the row's id.
        super(config, daoSession, InfoCommentListBean::new);
    }
}
