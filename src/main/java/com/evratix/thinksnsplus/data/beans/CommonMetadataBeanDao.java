/*
 * Stores an entity from the comment package in the shared key layout; DaoMaster creates its table
 * by reading TABLENAME and registers the class alongside the others.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.comment.CommonMetadataBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps CommonMetadataBean by its id (see KeyDao). */
public class CommonMetadataBeanDao extends KeyDao<CommonMetadataBean> {

    public static final String TABLENAME = "COMMON_METADATA_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    /**
     * CommonMetadataBean::new lets KeyDao create instances without knowing the concrete type.
     */
    public CommonMetadataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CommonMetadataBean::new);
    }
}
