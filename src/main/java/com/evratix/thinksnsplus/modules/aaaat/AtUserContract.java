/*
 * Ties the list screen to its presenter. The view adds only the search keyword, which the
 * presenter reads on every request; paging and the result callbacks come from the TS list
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The users that may be mentioned: the signed-in user's friends, found by name.
 */
public interface AtUserContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        /** The name typed to search, empty for all. */
        String getKeyword();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
