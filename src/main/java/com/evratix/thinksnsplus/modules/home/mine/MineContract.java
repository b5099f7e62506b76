/*
 * Declares the two sides of the 我的 (mine) screen: the view's calls show the user, the counts and
 * the points, and the presenter's calls load, check in and sign out. MineFragment implements View
 * and MinePresenter implements Presenter, and MinePresenter reaches the fragment only through
 * these calls.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserCountBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * 我的
 */
public interface MineContract {
    /**
     * Results reach the view only through these three calls, and MinePresenter may make them more
     * than once for one load.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * Shows the signed-in user: head, name, signature and the counts.
         */
        void setUserInfo(UserInfoBean userInfoBean);

        /**
         * Shows the collected posts and, as badges, the new followers and waiting friend requests.
         */
        void setUserCounts(UserCountBean counts);

        /**
         * Shows the points balance.
         */
        void updateIntegration(long sum);
    }

    /**
     * Every call here runs asynchronously, and each one reports back through the View.
     */
    interface Presenter extends IBasePresenter {
        /**
         * The signed-in user as stored locally at once, then as the server has it, with his
         * counts.
         */
        void getUserInfo();

        /**
         * Checks in for today; the server's message shows and the points update.
         */
        void checkIn();

        /**
         * Forgets the stored sign-in and the local current user.
         */
        void signOut();
    }
}
