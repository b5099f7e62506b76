/*
 * Another thin KeyDao subclass: it names the WITHDRAWALS_LIST_BEAN table and passes
 * WithdrawalsListBean::new to KeyDao, and its one Property is KeyDao's shared ID.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps WithdrawalsListBean by its id (see KeyDao). */
public class WithdrawalsListBeanDao extends KeyDao<WithdrawalsListBean> {

    public static final String TABLENAME = "WITHDRAWALS_LIST_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public WithdrawalsListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, WithdrawalsListBean::new);
    }
}
