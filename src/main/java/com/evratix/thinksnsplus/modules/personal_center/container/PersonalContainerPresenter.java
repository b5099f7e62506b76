/*
 * Presenter behind the personal page's view. It reads the shown user from the view, asks the user
 * repository for that user's fresh data and writes the result back through setUserInfo. A cover
 * change chains an upload into a profile update and then reloads the user, so the view only sees
 * the new cover after both server calls succeed. Follow and share act on whatever user the view
 * holds at that moment. The repository and share fields are set by the members injector after
 * construction, so no method here may run before injection.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.net.Uri;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.Collections;
import java.util.List;

/**
 * The personal page: the user it was opened with, then that user as the server has it; follow,
 * share, and a new cover for one's own page.
 */
public class PersonalContainerPresenter extends BasePresenter<PersonalContainerContract.View>
        implements PersonalContainerContract.Presenter {
    /**
     * Null until the members injector assigns it after construction.
     */
    UserInfoRepository mUserInfoRepository;
    UploadRepository mUploadRepository;
    SharePolicy mSharePolicy;

    public PersonalContainerPresenter(PersonalContainerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestUserInfo() {
        // Asks only for the user the view currently holds, passed as a one-element id list.
        addSubscrebe(mUserInfoRepository.getUserInfo(Collections.singletonList(mRootView.getUserInfo().getUser_id()))
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        // An empty reply leaves the view's user as it was; otherwise the first
                        // entry replaces it.
                        if (!data.isEmpty()) {
                            mRootView.setUserInfo(data.get(0));
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void changeCover(Uri image) {
        // The upload runs first and its result becomes the bg field of the profile update, so an
        // upload error never reaches the update.
        addSubscrebe(mUploadRepository.upload(image)
                .flatMap(id -> mUserInfoRepository.updateUserInfo(Collections.singletonMap("bg", id)))
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Reloads the user so the view shows the new cover.
                        requestUserInfo();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void handleFollow() {
        // Returns early when handleTouristControl reports true, so no follow change happens in
        // that case.
        if (handleTouristControl()) {
            return;
        }
        UserInfoBean user = mRootView.getUserInfo();
        // The same bean goes to handleFollow and then back to the view, so the view redraws
        // whatever state the repository leaves on it.
        mUserInfoRepository.handleFollow(user);
        mRootView.setUserInfo(user);
    }

    @Override
    public void shareUser() {
        UserInfoBean user = mRootView.getUserInfo();
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(user.getName());
        shareContent.setContent(user.getIntro());
        // The user id is made into text and put into the URL_USER_EXPERT pattern by String.format.
        shareContent.setUrl(String.format(ApiConfig.URL_USER_EXPERT, user.getUser_id() + ""));
        mSharePolicy.setShareContent(shareContent);
        // The cast requires the view to be a Fragment; its activity is what showShare receives.
        mSharePolicy.showShare(((Fragment) mRootView).getActivity());
    }
}
