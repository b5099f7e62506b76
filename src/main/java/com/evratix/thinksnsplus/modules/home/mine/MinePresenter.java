/*
 * Loads the signed-in user, checks in and signs out for the mine screen. getUserInfo shows the
 * stored user at once, then asks the server for the user and for the counts in two independent
 * requests, which can answer in either order. checkIn and signOut act only on what they are told.
 * Subscriptions go through addSubscrebe, and results go back only through mRootView.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Context;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.UserCountBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * 我的: the signed-in user from the local table, then from the server; the table keeps what the
 * server sends. Check-in goes through the check-in source; the share source is handed in by the
 * component and not read here.
 */
@FragmentScoped
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    @Inject
    DataRepository repository;

    private final UserInfoRepository mUserInfoRepository;
    private final CheckInSourceFactory mCheckInSource;

    /**
     * Dagger builds the presenter from the view MineModule provides and from the app component's
     * bindings.
     */
    @Inject
    public MinePresenter(MineContract.View rootView, ShareSourceFactory shareSource,
                         UserInfoRepository userInfoRepository, CheckInSourceFactory checkInSource) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
        mCheckInSource = checkInSource;
    }

    @Override
    public void getUserInfo() {
        // Without a stored sign-in (a tourist), nothing loads and the view keeps whatever it
        // shows.
        if (AppApplication.getCurrentLoginAuth() == null) {
            return;
        }
        // Read synchronously, so the view fills before any network answer. If no user is stored
        // under this id, only the server result will show.
        UserInfoBean local = userInfoBeanSource.getUserInfoById(AppApplication.getMyUserId());
        if (local != null) {
            mRootView.setUserInfo(local);
        }
        // Each call adds new subscriptions. The fragment calls this on every return to view, so a
        // quick series of returns can have several requests in flight.
        addSubscrebe(mUserInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Stored before it is shown, so the next getUserInfo shows this version
                        // from the local table at once.
                        userInfoBeanSource.insertOrReplace(data);
                        mRootView.setUserInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
        // No failure handler is overridden here. If the counts fail, the badges and the collection
        // count keep their last values.
        addSubscrebe(mUserInfoRepository.getUserCounts()
                .subscribe(new BaseSubscriber<UserCountBean>() {
                    @Override
                    protected void onSuccess(UserCountBean data) {
                        mRootView.setUserCounts(data);
                    }
                }));
    }

    @Override
    public void checkIn() {
        // A tourist is stopped here, and no request is made.
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(mCheckInSource.checkIn()
                .subscribe(new BaseSubscriber2<BaseJsonV2<IntegrationBean>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<IntegrationBean> data) {
                        // Shows only the first entry of the server's message list.
                        // data.getData().getSum() then becomes the new points balance in the view.
                        mRootView.showSnackSuccessMessage(data.getMessage().get(0));
                        mRootView.updateIntegration(data.getData().getSum());
                    }
                }));
    }

    @Override
    public void signOut() {
        // The id is read before the stored sign-in is removed.
        long me = AppApplication.getMyUserId();
        // commit writes synchronously, so the key is gone before this returns. The caller starts a
        // new task right after this call.
        mContext.getSharedPreferences(AppApplication.SP_AUTH, Context.MODE_PRIVATE).edit()
                .remove(AppApplication.SP_AUTH_KEY).commit();
        userInfoBeanSource.deleteUserInfo(me);
    }
}
