package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the signed-in user and saves the edits; a saved user also replaces the one kept with the
 * sign-in, which the screens read.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfo() {
        addSubscrebe(userInfoRepository.getCurrentLoginUserInfo().subscribe(new BaseSubscriber2<UserInfoBean>(mRootView) {
            @Override
            protected void onSuccess(UserInfoBean data) {
                super.onSuccess(data);
                mRootView.setUserInfo(data);
            }
        }));
    }

    @Override
    public void saveUserInfo(Map<String, Object> changes) {
        addSubscrebe(userInfoRepository.updateUserInfo(changes)
                .flatMap(o -> userInfoRepository.getCurrentLoginUserInfo())
                .subscribe(new BaseSubscriber2<UserInfoBean>(mRootView) {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        super.onSuccess(data);
                        AuthBean auth = AppApplication.getCurrentLoginAuth();
                        auth.setUser(data);
                        AppApplication.getInstance().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                                .putString(AppApplication.SP_AUTH_KEY, new Gson().toJson(auth)).apply();
                        mRootView.saveSuccess();
                    }
                }));
    }
}
