/*
 * requestCertification asks UserInfoRepository for the certification records of the id
 * AppApplication gives for the signed-in user, then passes the list to the view. Only onSuccess is
 * overridden, so errors get BaseSubscriber2's own handling alone. The subscription is registered
 * through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.certification;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

/**
 * Asks the server for the signed-in user's certification records.
 */
public class MyCertificationPresenter extends BasePresenter<MyCertificationContract.View> implements MyCertificationContract.Presenter {
    private final UserInfoRepository mUserInfoRepository;

    public MyCertificationPresenter(MyCertificationContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public void requestCertification() {
        // The user id is read when the request is made, not when the presenter is built.
        addSubscrebe(mUserInfoRepository.getAllCertificationInfoByUserId(AppApplication.getMyUserId())
                .subscribe(new BaseSubscriber2<List<UserCertificationInfo>>(mRootView) {
                    @Override
                    protected void onSuccess(List<UserCertificationInfo> data) {
                        super.onSuccess(data);
                        mRootView.setCertification(data);
                    }
                }));
    }
}
