/*
 * Only names the table and passes DynamicToolBean::new to KeyDao; schema work is done by DaoMaster
 * through KEY_DAOS.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps DynamicToolBean by its id (see KeyDao). */
public class DynamicToolBeanDao extends KeyDao<DynamicToolBean> {

    public static final String TABLENAME = "DYNAMIC_TOOL_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public DynamicToolBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicToolBean::new);
    }
}
