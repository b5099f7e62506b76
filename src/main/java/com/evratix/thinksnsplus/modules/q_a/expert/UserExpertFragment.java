/*
 * Fragment view of the Q&A page. The user id travels in its arguments, initData asks the presenter
 * to load, and the presenter calls back with the user and the certification, which fill three text
 * views.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * A user's Q&A page: the name, the introduction and whether the user is a certified expert; the
 * share button shares the page.
 */
public class UserExpertFragment extends TSFragment<UserExpertContract.Presenter> implements UserExpertContract.View {

    public static UserExpertFragment newInstance(long userId) {
        UserExpertFragment fragment = new UserExpertFragment();
        Bundle args = new Bundle();
        // Stored under the activity's extra key so that getUserId reads it back from the same key.
        args.putLong(UserExpertActivity.EXTRA_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_expert;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_expert);
    }

    @Override
    protected void initView(View rootView) {
        // Always passes null, so the share never carries a picture taken from this screen.
        rootView.findViewById(R.id.bt_share).setOnClickListener(v -> mPresenter.shareExpert(null));
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfoAndCertificationInfo();
    }

    @Override
    public long getUserId() {
        // Needs the arguments set by newInstance.
        return getArguments().getLong(UserExpertActivity.EXTRA_USER_ID);
    }

    /**
     * Uses getView, so it must be called while the fragment's view exists. No certification shows
     * the none text, a status equal to PASS's value shows the passed text, and any other status
     * value shows the reviewing text.
     */
    @Override
    public void setUserInfoAndCertificationInfo(UserInfoBean userInfo, UserCertificationInfo certification) {
        ((TextView) getView().findViewById(R.id.tv_name)).setText(userInfo.getName());
        ((TextView) getView().findViewById(R.id.tv_intro)).setText(userInfo.getIntro());
        ((TextView) getView().findViewById(R.id.tv_expert_status)).setText(certification == null ? R.string.user_expert_none
                : certification.getStatus() == UserCertificationInfo.CertifyStatusEnum.PASS.value ? R.string.user_expert_pass
                : R.string.user_expert_reviewing);
    }
}
