/*
 * Stores GroupManagerBean rows through KeyDao, which does all binding and reading; this class
 * supplies only the table name, the shared id property and a constructor reference.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps GroupManagerBean by its id (see KeyDao). */
public class GroupManagerBeanDao extends KeyDao<GroupManagerBean> {

    public static final String TABLENAME = "GROUP_MANAGER_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public GroupManagerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, GroupManagerBean::new);
    }
}
