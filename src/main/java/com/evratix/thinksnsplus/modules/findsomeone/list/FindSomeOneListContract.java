/*
 * Pairs the people list view, a list over UserInfoBean, with a presenter that pages users by list
 * type and acts on single rows; each row action receives the row's position along with the user
 * shown there.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface FindSomeOneListContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
    }

    /**
     * The user-row actions that FindSomeOneListAdapter calls.
     */
    interface Presenter extends ITSListPresenter<UserInfoBean>, IBaseTouristPresenter {
        /**
         * Loads a page of users of the given list type.
         */
        void requestNetData(Long maxId, boolean isLoadMore, int type);

        void followUser(int position, UserInfoBean userInfoBean);

        void cancleFollowUser(int position, UserInfoBean userInfoBean);

        void addFriend(int position, UserInfoBean userInfoBean);
    }
}
