/*
 * Defines how the home container view and its presenter work together. The presenter starts the
 * refreshes, and the view only shows the resulting unread count. Both sides build on the shared
 * base view and presenter types.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The home container: bottom tabs over the home, info, message and mine screens.
 */
public interface HomeContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the count of unread notices on the message tab; none at zero.
         */
        void setMessageTipCount(int count);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Refreshes the signed-in user from the server into the local user table; nothing for a
         * tourist.
         */
        void updateCurrentUserInfo();

        /**
         * Asks the server for the unread notices and shows their count on the message tab; nothing
         * for a tourist.
         */
        void checkUnreadCount();

        /**
         * Asks the server for the adverts and keeps them where the banners read them.
         */
        void updateAdverts();
    }
}
