/*
 * Loads a user together with that user's expert certification and lets the view share a link to
 * the user's expert page. getUserInfoAndCertificationInfo must run first: its combining step
 * stores the loaded user in mUserInfoBean, and shareExpert does nothing while that field is null.
 * The presenter also registers itself as the share policy's callback listener and turns success,
 * error and cancel into snackbar messages on the view.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class UserExpertPresenter extends BasePresenter<UserExpertContract.View> implements OnShareCallbackListener,UserExpertContract.Presenter {

    @Inject
    UserInfoRepository userRepository;
    @Inject
    SharePolicy mSharePolicy;

    /**
     * Set only inside the zip combiner of getUserInfoAndCertificationInfo; shareExpert reads it
     * and skips sharing while it is null.
     */
    private UserInfoBean mUserInfoBean;

    @Inject
    public UserExpertPresenter(UserExpertContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfoAndCertificationInfo() {
        // Zip pairs the first emission of the user lookup with the first of the certification
        // lookup, so the view is updated only once both have emitted; the user lookup gets the id
        // as a decimal string, e.g. 42 becomes "42".
        addSubscription(Observable.zip(userRepository.getUserInfoByIds(mRootView.getUserId() + ""),
                userRepository.getAllCertificationInfoByUserId(mRootView.getUserId()),
                (userInfoList, userCertificationInfoList) -> {
                    Map<String, Object> result = new HashMap<>();
                    // Only the first user of the list is used; an empty list makes get(0) throw,
                    // which ends the zipped stream with an error so onSuccess never runs.
                    result.put("user", userInfoList.get(0));
                    for (UserCertificationInfo userCertificationInfo : userCertificationInfoList) {
                        // Keeps the first certification whose category name is exactly "expert"
                        // and stops; e.g. categories identity, expert, expert store the second
                        // entry, and with no match the view receives null.
                        if ("expert".equals(userCertificationInfo.getCategory().getName())) {
                            result.put("certification", userCertificationInfo);
                            break;
                        }
                    }
                    // Runs on the io scheduler before the result reaches the main thread;
                    // shareExpert depends on this assignment.
                    mUserInfoBean = userInfoList.get(0);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Map<String, Object>>() {
                    @Override
                    protected void onSuccess(Map<String, Object> map) {
                        // The casts match the values the combiner put under these keys; a missing
                        // certification key yields null.
                        mRootView.setUserInfoAndCertificationInfo(
                                (UserInfoBean) map.get("user"),
                                (UserCertificationInfo) map.get("certification"));
                    }
                }));
    }

    @Override
    public void shareExpert(Bitmap bitmap) {
        // Before a user is loaded the call returns without showing anything; the cast below
        // requires the injected policy to be the Umeng implementation, and registering this
        // presenter routes share callbacks to onStart, onSuccess, onError and onCancel.
        if (mUserInfoBean != null) {

            ((UmengSharePolicyImpl)mSharePolicy).setOnShareCallbackListener(this);
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(String.format("%s的问答主页", mUserInfoBean.getName()));
            // The link is ApiConfig.URL_USER_EXPERT with the user id filled in as a string.
            shareContent.setUrl(String.format(ApiConfig.URL_USER_EXPERT, mUserInfoBean.getUser_id() + ""));
            shareContent.setContent(mUserInfoBean.getIndustry());
            // Without a caller bitmap, the app icon is decoded from resources and passed with a
            // white background colour to ConvertUtils.drawBg4Bitmap.
            if (bitmap == null) {
                shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE,
                        BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon)));
            } else {
                shareContent.setBitmap(bitmap);
            }
            shareContent.setImage(mUserInfoBean.getAvatar().getUrl());
            mSharePolicy.setShareContent(shareContent);
            // showShare needs an Activity, taken from the root view, which must therefore be a
            // TSFragment.
            mSharePolicy.showShare(((TSFragment)mRootView).getActivity());
        }
    }

    @Override
    public void onStart(Share share) {

    }

    @Override
    public void onSuccess(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess));
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail));
    }

    @Override
    public void onCancel(Share share) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel));
    }
}
