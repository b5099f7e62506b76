/*
 * Each request subscribes through addSubscrebe and is answered through one view call. The
 * repositories and industry source are fields set after construction, so the constructor only
 * hands the view to the base. Saves and avatar changes share updateAndKeep, which fetches the user
 * again once the update succeeds and stores it in the sign-in record before telling the view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.net.Uri;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.IndustryLocalSource;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Loads the signed-in user and saves the edits and a new avatar; a saved user also replaces the one
 * kept with the sign-in, which the screens read. Offers the server's tags and industries.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    /**
     * Filled by the members injector after the constructor, so these are still null inside it.
     */
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    IndustryLocalSource industryLocalSource;
    @Inject
    UploadRepository uploadRepository;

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
        // The update's own reply is not used; the view gets saveSuccess once the refetched user is
        // kept.
        updateAndKeep(userInfoRepository.updateUserInfo(changes), user -> mRootView.saveSuccess());
    }

    @Override
    public void changeAvatar(Uri image) {
        // The upload's returned id becomes the only field in the update, so nothing but the avatar
        // changes; an upload error stops the update.
        updateAndKeep(uploadRepository.upload(image).flatMap(id -> userInfoRepository.updateUserInfo(Collections.singletonMap("avatar", id))),
                mRootView::setAvatar);
    }

    /** After the update, the user as saved also replaces the one kept with the sign-in. */
    private void updateAndKeep(Observable<Object> update, Action1<UserInfoBean> then) {
        // The update's result is dropped and the current user fetched again, so the kept copy is
        // what the repository returns after the change.
        addSubscrebe(update.flatMap(o -> userInfoRepository.getCurrentLoginUserInfo())
                .subscribe(new BaseSubscriber2<UserInfoBean>(mRootView) {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        super.onSuccess(data);
                        // The kept auth record is changed in place and written as JSON under
                        // SP_AUTH_KEY, so the new user is there after a restart; apply writes in
                        // the background.
                        AuthBean auth = AppApplication.getCurrentLoginAuth();
                        auth.setUser(data);
                        AppApplication.getInstance().getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                                .putString(AppApplication.SP_AUTH_KEY, new Gson().toJson(auth)).apply();
                        // then runs only after the record is written: saveSuccess for a save,
                        // setAvatar for an avatar.
                        then.call(data);
                    }
                }));
    }

    @Override
    public void getAllTags() {
        addSubscrebe(userInfoRepository.getAllTags().subscribe(new BaseSubscriber2<List<UserTagBean>>(mRootView) {
            @Override
            protected void onSuccess(List<UserTagBean> data) {
                super.onSuccess(data);
                mRootView.showTagChoice(data);
            }
        }));
    }

    @Override
    public void getIndustries() {
        List<String> kept = industryLocalSource.getIndustries();
        // Any non-null kept list, even an empty one, is shown without asking the server.
        if (kept != null) {
            mRootView.showIndustryChoice(kept);
            return;
        }
        addSubscrebe(userInfoRepository.getIndustries().subscribe(new BaseSubscriber2<List<String>>(mRootView) {
            @Override
            protected void onSuccess(List<String> data) {
                super.onSuccess(data);
                // Stored before it is shown, so the next call is answered from the local source.
                industryLocalSource.saveIndustries(data);
                mRootView.showIndustryChoice(data);
            }
        }));
    }
}
