/*
 * Reads and writes the cached advert spaces through the AllAdverListBean DAO of the session
 * inherited from DbDataSource; each named getter looks up one fixed space by its name.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBeanDao;

import java.util.List;

/**
 * Advert spaces cached in the local database, each with its adverts. The spaces the app shows
 * are found by their name.
 */
public class AdvertLocalSource extends DbDataSource {

    /** The banner on top of the home recommend tab. */
    public static final String SPACE_MAIN_BANNER = "app:home:banner";
    /** The banner on top of the news tab. */
    public static final String SPACE_INFO_BANNER = "app:news:top";
    /** The adverts of the points screen. */
    public static final String SPACE_INTEGRATION = "app:currency:top";

    public AdvertLocalSource(Application application) {
        super(application);
    }

    /** Replaces the cached spaces with the ones given. */
    public void saveAllAdverts(List<AllAdverListBean> adverts) {
        // The order matters: spaces missing from the new list must not survive. An empty list
        // leaves the table empty.
        AllAdverListBeanDao dao = mDaoSession.getAllAdverListBeanDao();
        dao.deleteAll();
        // Only this insert runs in a transaction; deleteAll runs before it as a separate call.
        dao.insertOrReplaceInTx(adverts);
    }

    public AllAdverListBean getMainBannerAdvert() {
        return getAdvertBySpace(SPACE_MAIN_BANNER);
    }

    /**
     * Reads the news-tab space, SPACE_INFO_BANNER.
     */
    public AllAdverListBean getAdvert() {
        return getAdvertBySpace(SPACE_INFO_BANNER);
    }

    public AllAdverListBean getIntegrationAdvertList() {
        return getAdvertBySpace(SPACE_INTEGRATION);
    }

    /** The cached space of that name, or null. */
    public AllAdverListBean getAdvertBySpace(String space) {
        // limit(1) means unique() sees at most one row, so duplicate spaces return the first match
        // instead of throwing. No match gives null.
        return mDaoSession.getAllAdverListBeanDao().queryBuilder()
                .where(AllAdverListBeanDao.Properties.Space.eq(space)).limit(1).unique();
    }
}
