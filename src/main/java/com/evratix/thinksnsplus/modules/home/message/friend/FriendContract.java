/*
 * Declares what the friend list screen and its presenter ask of each other, on top of the base
 * list contract.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * The current user's friends by group, or the star friends alone.
 */
public interface FriendContract {
    interface View extends ITSListView<FriendGroupInfoBean, Presenter> {
        /**
         * Delivers the star group read from the local cache, not from the server.
         */
        void onCacheResponseSuccess(List<FriendGroupInfoBean> data, boolean isLoadMore);

        void deleteFriendOk(UserInfoBean userInfoBean);

        /**
         * Reported after a star or an unstar succeeds, whichever way the flag went.
         */
        void cancelFriendOk(UserInfoBean userInfoBean);

        boolean isOnlyStar();
    }

    interface Presenter extends ITSListPresenter<FriendGroupInfoBean> {
        void starOrCancleStarFriend(UserInfoBean userInfoBean);

        void deleteFriend(UserInfoBean userInfoBean);

        void getContacts();
    }
}
