package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.Collections;
import java.util.List;

/**
 * The personal page: the user it was opened with, then that user as the server has it.
 */
public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.View>
        implements PersonalCenterContract.Presenter {
    private final UserInfoRepository mUserInfoRepository;

    public PersonalCenterPresenter(PersonalCenterContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public void requestUserInfo() {
        addSubscrebe(mUserInfoRepository.getUserInfo(Collections.singletonList(mRootView.getUserInfo().getUser_id()))
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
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
}
