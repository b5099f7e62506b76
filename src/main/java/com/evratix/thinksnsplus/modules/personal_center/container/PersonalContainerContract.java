/*
 * Contract for the personal page: the view holds the current user and redraws from it. The
 * presenter loads that user, follows or unfollows, shares, and changes the cover.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.net.Uri;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface PersonalContainerContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The user the page was opened with, or as the server last gave it.
         */
        UserInfoBean getUserInfo();

        /**
         * Stores the user as the page's current one and redraws the page from it.
         */
        void setUserInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Loads the page's user from the server.
         */
        void requestUserInfo();

        /**
         * Follows the page's user, or unfollows when already followed.
         */
        void handleFollow();

        /**
         * Shares the page's user through the share policy.
         */
        void shareUser();

        /**
         * Uploads the picked image and makes it the signed-in user's cover.
         */
        void changeCover(Uri image);
    }
}
