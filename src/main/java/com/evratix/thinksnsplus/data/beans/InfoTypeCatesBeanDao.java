/*
 * Keeps InfoTypeCatesBean rows by id through KeyDao; the category's name and sub-list are not
 * columns of this table.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps InfoTypeCatesBean by its id (see KeyDao). */
public class InfoTypeCatesBeanDao extends KeyDao<InfoTypeCatesBean> {

    public static final String TABLENAME = "INFO_TYPE_CATES_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public InfoTypeCatesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, InfoTypeCatesBean::new);
    }
}
