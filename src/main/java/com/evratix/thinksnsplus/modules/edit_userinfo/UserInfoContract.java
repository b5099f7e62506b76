package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.Map;

/**
 * Editing the signed-in user's information.
 */
public interface UserInfoContract {

    interface View extends IBaseView<Presenter> {
        void setUserInfo(UserInfoBean userInfo);

        /** The changes are saved. */
        void saveSuccess();
    }

    interface Presenter extends IBasePresenter {
        void getUserInfo();

        /** Saves the fields given, by their names on the server. */
        void saveUserInfo(Map<String, Object> changes);
    }
}
