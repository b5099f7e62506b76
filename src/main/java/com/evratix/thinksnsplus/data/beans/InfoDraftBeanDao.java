/*
 * Persists the id of each InfoDraftBean through KeyDao's shared one-column mapping, so nothing
 * else about a draft is written by this DAO.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps InfoDraftBean by its id (see KeyDao). */
public class InfoDraftBeanDao extends KeyDao<InfoDraftBean> {

    public static final String TABLENAME = "INFO_DRAFT_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public InfoDraftBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, InfoDraftBean::new);
    }
}
