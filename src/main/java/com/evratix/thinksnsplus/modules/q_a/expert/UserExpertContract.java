/*
 * Contract between the Q&A page's fragment and its presenter: the view supplies the user id and
 * shows the loaded result, and the presenter loads the user with their certification and shares
 * the page.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import android.graphics.Bitmap;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's Q&A page: the user and their expert certification, and sharing the page.
 */
public interface UserExpertContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Id of the user whose page is shown.
         */
        long getUserId();

        /**
         * @param certification the expert certification, null when the user has none
         */
        void setUserInfoAndCertificationInfo(UserInfoBean userInfo, UserCertificationInfo certification);
    }

    interface Presenter extends IBasePresenter {
        void getUserInfoAndCertificationInfo();

        /**
         * @param bitmap the picture shared with the page, null for the app icon
         */
        void shareExpert(Bitmap bitmap);
    }
}
