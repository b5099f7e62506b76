package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * 我的: the signed-in user from the local table, then from the server; the table keeps what the
 * server sends. The share and check-in sources are handed in by the component and not read here.
 */
@FragmentScoped
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {
    @Inject
    DataRepository repository;

    private final UserInfoRepository mUserInfoRepository;

    @Inject
    public MinePresenter(MineContract.View rootView, ShareSourceFactory shareSource,
                         UserInfoRepository userInfoRepository, CheckInSourceFactory checkInSource) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public void getUserInfo() {
        UserInfoBean local = userInfoBeanSource.getUserInfoById(AppApplication.getMyUserId());
        if (local != null) {
            mRootView.setUserInfo(local);
        }
        addSubscrebe(mUserInfoRepository.getCurrentLoginUserInfo()
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        userInfoBeanSource.insertOrReplace(data);
                        mRootView.setUserInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
