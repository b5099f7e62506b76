/*
 * Keeps RechargeSuccessBean by its id through KeyDao's one-column mapping, which binds the id,
 * reads it back and sets it after inserts.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps RechargeSuccessBean by its id (see KeyDao). */
public class RechargeSuccessBeanDao extends KeyDao<RechargeSuccessBean> {

    public static final String TABLENAME = "RECHARGE_SUCCESS_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public RechargeSuccessBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, RechargeSuccessBean::new);
    }
}
