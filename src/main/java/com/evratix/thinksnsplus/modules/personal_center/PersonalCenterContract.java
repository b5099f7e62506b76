package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface PersonalCenterContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The user the page was opened with.
         */
        UserInfoBean getUserInfo();

        void setUserInfo(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Loads the page's user from the server.
         */
        void requestUserInfo();
    }
}
