/*
 * Maps AccountBean through KeyDao, passing the config, the session and AccountBean::new, the
 * bean's no-argument constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps AccountBean by its id (see KeyDao). */
public class AccountBeanDao extends KeyDao<AccountBean> {

    public static final String TABLENAME = "ACCOUNT_BEAN";

    public static class Properties {
        /**
         * This is the same Property object as KeyDao.ID, so a query built on either one names the
         * same column.
         */
        public final static Property Id = KeyDao.ID;
    }

    public AccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AccountBean::new);
    }
}
