/*
 * A KeyDao subclass whose only specifics are the TAG_CATEGORY_BEAN table name and the
 * TagCategoryBean constructor passed up; the id property is shared with every other KeyDao.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/** Keeps TagCategoryBean by its id (see KeyDao). */
public class TagCategoryBeanDao extends KeyDao<TagCategoryBean> {

    public static final String TABLENAME = "TAG_CATEGORY_BEAN";

    public static class Properties {
        public final static Property Id = KeyDao.ID;
    }

    public TagCategoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TagCategoryBean::new);
    }
}
