/*
 * Pairs the edit screen with its presenter, and each request is answered by one view call:
 * getUserInfo with setUserInfo, saveUserInfo with saveSuccess, changeAvatar with setAvatar,
 * getAllTags with showTagChoice and getIndustries with showIndustryChoice.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.net.Uri;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;
import java.util.Map;

/**
 * Editing the signed-in user's information.
 */
public interface UserInfoContract {

    interface View extends IBaseView<Presenter> {
        void setUserInfo(UserInfoBean userInfo);

        /** The changes are saved. */
        void saveSuccess();

        /**
         * Given the user fetched again after the avatar update, so the picture comes from that
         * fresh copy.
         */
        void setAvatar(UserInfoBean userInfo);

        /**
         * All tags on offer; the view marks the ones the user already has.
         */
        void showTagChoice(List<UserTagBean> tags);

        void showIndustryChoice(List<String> industries);
    }

    interface Presenter extends IBasePresenter {
        void getUserInfo();

        /** Saves the fields given, by their names on the server. */
        void saveUserInfo(Map<String, Object> changes);

        /** Uploads the picked image and makes it the user's avatar. */
        void changeAvatar(Uri image);

        void getAllTags();

        /** The industries kept, or fetched from the server once and kept. */
        void getIndustries();
    }
}
