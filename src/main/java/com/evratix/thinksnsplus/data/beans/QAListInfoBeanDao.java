/*
 * Stores QAListInfoBean from the qa package by id through KeyDao; the type bound on KeyDao means
 * that bean must extend KeyBean for this to compile.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.qa.QAListInfoBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps QAListInfoBean by its id (see KeyDao). */
public class QAListInfoBeanDao extends KeyDao<QAListInfoBean> {

    public static final String TABLENAME = "QA_LIST_INFO_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public QAListInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, QAListInfoBean::new);
    }
}
