/*
 * Pairs the team list view and presenter over UserInfoBean rows; the view adds getTeamType() so
 * the presenter can ask which member list to load.
 */
package com.evratix.thinksnsplus.modules.team;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MyTeamContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        String getTeamType();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
