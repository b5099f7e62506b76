package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

/**
 * 个人主页: a user's name, avatar, intro and counts.
 */
public class PersonalCenterFragment extends TSFragment<PersonalCenterContract.Presenter>
        implements PersonalCenterContract.View {
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    private UserAvatarView mIvHeadIcon;
    private TextView mTvUserName;
    private TextView mTvUserIntro;
    private TextView mTvUserFans;
    private TextView mTvUserFollow;

    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(PERSONAL_CENTER_DATA, userInfoBean);
        context.startActivity(intent);
    }

    public static void start(Context context, UserInfoBean userInfoBean) {
        startToPersonalCenter(context, userInfoBean);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.personal_center);
    }

    @Override
    protected void initView(View rootView) {
        mIvHeadIcon = rootView.findViewById(R.id.iv_head_icon);
        mTvUserName = rootView.findViewById(R.id.tv_user_name);
        mTvUserIntro = rootView.findViewById(R.id.tv_user_intro);
        mTvUserFans = rootView.findViewById(R.id.tv_user_fans);
        mTvUserFollow = rootView.findViewById(R.id.tv_user_follow);
        setUserInfo(getUserInfo());
    }

    @Override
    public UserInfoBean getUserInfo() {
        return (UserInfoBean) getArguments().getSerializable(PERSONAL_CENTER_DATA);
    }

    @Override
    public void setUserInfo(UserInfoBean user) {
        getArguments().putSerializable(PERSONAL_CENTER_DATA, user);
        ImageUtils.loadCircleUserHeadPic(user, mIvHeadIcon);
        mTvUserName.setText(user.getName());
        mTvUserIntro.setText(user.getIntro() == null || user.getIntro().isEmpty()
                ? getString(R.string.intro_default) : user.getIntro());
        UserInfoBean.UserInfoExtraBean extra = user.getExtra();
        mTvUserFans.setText(getString(R.string.personal_fans, extra == null ? 0 : extra.getFollowers_count()));
        mTvUserFollow.setText(getString(R.string.personal_follow, extra == null ? 0 : extra.getFollowings_count()));
    }
}
