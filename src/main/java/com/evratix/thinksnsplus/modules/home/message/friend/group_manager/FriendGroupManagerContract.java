/*
 * Declares the group manager screen and its presenter on top of the base list contract; the screen
 * adds only a callback for a finished move.
 */
package com.evratix.thinksnsplus.modules.home.message.friend.group_manager;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;

/**
 * The current user's friend groups; a group may be added, renamed or deleted, and a friend moved
 * into one of them.
 */
public interface FriendGroupManagerContract {
    interface View extends ITSListView<FriendGroupInfoBean, Presenter> {
        void moveFriendOk();
    }

    interface Presenter extends ITSListPresenter<FriendGroupInfoBean> {
        /**
         * The presenter looks up the friend's current group in the listed groups; it is not passed
         * in.
         */
        void moveFriend(FriendInfoBean friend, FriendGroupInfoBean group);

        void addGroup(String name);

        void renameGroup(FriendGroupInfoBean group, String name);

        void deleteGroup(FriendGroupInfoBean group);
    }
}
