/*
 * Stores InfoListDataBean by id only through KeyDao; the article's title, source, image and
 * content are not columns of this table.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps InfoListDataBean by its id (see KeyDao). */
public class InfoListDataBeanDao extends KeyDao<InfoListDataBean> {

    public static final String TABLENAME = "INFO_LIST_DATA_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public InfoListDataBeanDao(DaoConfig config, DaoSession daoSession) {
        // KeyDao.readEntity calls this to get a blank bean for each row.
        super(config, daoSession, InfoListDataBean::new);
    }
}
