/*
 * Keeps the id of each PostDraftBean through KeyDao's shared one-column mapping.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps PostDraftBean by its id (see KeyDao). */
public class PostDraftBeanDao extends KeyDao<PostDraftBean> {

    public static final String TABLENAME = "POST_DRAFT_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public PostDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        // KeyDao uses this reference to make a fresh bean for every row it reads.
        super(config, daoSession, PostDraftBean::new);
    }
}
