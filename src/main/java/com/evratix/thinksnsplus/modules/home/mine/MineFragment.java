/*
 * Shows the signed-in user's profile tab and routes each tap to the matching screen. initData
 * injects the presenter through the Dagger component and asks for the user. setUserVisibleHint and
 * onHiddenChanged ask again whenever the tab comes back into view. The presenter answers through
 * setUserInfo, setUserCounts and updateIntegration, which fill the fields below. setUserInfo also
 * keeps the bean that the personal-page entry needs.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserCountBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.container.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.collect.MyCollectionActivity;
import com.evratix.thinksnsplus.modules.home.mine.follow.FollowFansActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsActivity;
import com.evratix.thinksnsplus.modules.home.mine.group.MyGroupActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.certification.MyCertificationActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.q_a.expert.UserExpertActivity;
import com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordActivity;
import com.evratix.thinksnsplus.modules.settings.privacy.SettingPrivacyActivity;
import com.evratix.thinksnsplus.modules.team.MyTeamActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.team.invite.InviteShareActivity;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 我的: the signed-in user's head, name, signature and counts, with the entries to the user's
 * own screens. The user is loaded again each time the tab is shown.
 */
public class MineFragment extends TSFragment<MineContract.Presenter> implements MineContract.View {

    /**
     * Filled by the inject call in initData, and null until then. That is why the visibility
     * callbacks check it before they use it.
     */
    @Inject
    MinePresenter presenter;

    /**
     * Views the body layout binds. setUserInfo, setUserCounts and updateIntegration are the only
     * methods here that write to them.
     */
    UserAvatarView mIvHeadIcon;
    TextView mTvUserName;
    TextView mTvUserSignature;
    TextView mTvFansCount;
    TextView mTvFollowCount;
    TextView mTvFriendsCount;
    CombinationButton mBtWallet;
    CombinationButton btMineIntegration;
    CombinationButton mBtCertification;
    CombinationButton mBtMineQA;
    /**
     * Badge for new followers. setUserCounts sets it from the server count, and a tap on the fans
     * list clears it to 0.
     */
    BadgeView mVvFansNewCount;
    BadgeView mBvFriendsNewCount;
    TextView mTvIntegrationCount;
    TextView mTvWalletCount;
    TextView mTvCollectCount;
    CombinationButton mBtInvite;
    Button mBtExit;
    CombinationButton mBtMyQaHome;

    /** The user shown, once known. */
    private UserInfoBean mUserInfoBean;

    /**
     * Plain constructor call; the fragment takes no arguments.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * The component is built and injected before the first getUserInfo call, because presenter is
     * null until inject runs.
     */
    @Override
    protected void initData() {
        DaggerMinePresenterComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setMineModule(new MineModule(this))
                .build()
                .inject(this);
        presenter.getUserInfo();
    }

    /**
     * Can run before initData, while presenter is still null. In that case nothing loads here, and
     * the call in initData covers the first load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null) {
            presenter.getUserInfo();
        }
    }

    /**
     * Covers tab switches that hide and show the fragment instead of changing its visibility hint.
     * Each time it is shown again, the user is reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null) {
            presenter.getUserInfo();
        }
    }

    /**
     * Can run twice per load, first with the stored user and then with the server's. Each run
     * overwrites every field, so the later data wins.
     */
    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
        // Without an avatar the head view keeps whatever it showed before.
        if (userInfoBean.getAvatar() != null) {
            Glide.with(mActivity).load(userInfoBean.getAvatar().getUrl()).into(mIvHeadIcon);
        }
        mTvUserName.setText(userInfoBean.getName());
        mTvUserSignature.setText(userInfoBean.getIntro());
        UserInfoBean.UserInfoExtraBean extra = userInfoBean.getExtra();
        // A missing extra shows 0 for both the fans and the follow counts instead of failing.
        mTvFansCount.setText(String.valueOf(extra == null ? 0 : extra.getFollowers_count()));
        mTvFollowCount.setText(String.valueOf(extra == null ? 0 : extra.getFollowings_count()));
        mTvFriendsCount.setText(String.valueOf(userInfoBean.getFriends_count()));
        mTvIntegrationCount.setText(String.valueOf(userInfoBean.getCurrency() == null ? 0 : userInfoBean.getCurrency().getSum()));
        // Two decimals in the device's locale. For example, a balance of 12.5 shows as 12.50, or
        // as 12,50 where the comma is the decimal mark. A missing wallet shows 0.00.
        mTvWalletCount.setText(String.format(Locale.getDefault(), "%.2f",
                userInfoBean.getWallet() == null ? 0 : userInfoBean.getWallet().getBalance()));
    }

    /**
     * Collections go into a text field; new fans and friend requests go into badges.
     */
    @Override
    public void setUserCounts(UserCountBean counts) {
        mTvCollectCount.setText(String.valueOf(counts.getCollections()));
        mVvFansNewCount.setBadgeCount(counts.getNew_fans());
        mBvFriendsNewCount.setBadgeCount(counts.getFriend_requests());
    }

    /**
     * Called after a successful check-in, so the points update without reloading the whole user.
     */
    @Override
    public void updateIntegration(long sum) {
        mTvIntegrationCount.setText(String.valueOf(sum));
    }

    /**
     * The fans and follow lists, friends, groups, collections, publishing, check-in, sign-out (back
     * to the launcher as a tourist); the entries the app has no screen for say they are not open.
     * The entries whose screens are in the build: the team, the invitation, once the user is
     * known the user's own page, the certification, the points, the user's information, the Q&A
     * page and the privacy settings.
     */
    public void onClick(View view) {
        // The branches are tried in order, and the first match wins. An id that matches none of
        // them does nothing.
        int id = view.getId();
        if (id == R.id.tv_team) {
            MyTeamActivity.start(mActivity);
        } else if (id == R.id.ll_fans_container || id == R.id.ll_follow_container) {
            if (id == R.id.ll_fans_container) {
                // listing them marks them seen
                mVvFansNewCount.setBadgeCount(0);
            }
            // The same screen serves both lists. The boolean is true only for the fans container,
            // so the follow container opens the followed users.
            FollowFansActivity.start(mActivity, id == R.id.ll_fans_container);
        } else if (id == R.id.ll_friends_container) {
            startActivity(new Intent(mActivity, MyFriendsActivity.class));
        } else if (id == R.id.bt_my_group) {
            startActivity(new Intent(mActivity, MyGroupActivity.class));
        } else if (id == R.id.bt_collect || id == R.id.ll_collect_container) {
            startActivity(new Intent(mActivity, MyCollectionActivity.class));
        } else if (id == R.id.tv_publish) {
            SendDynamicActivity.startSendTextDynamic(mActivity);
        } else if (id == R.id.tv_check_in) {
            presenter.checkIn();
        } else if (id == R.id.bt_exit) {
            // Sign-out runs first, so the stored sign-in and local user are already gone when the
            // new task starts. NEW_TASK with CLEAR_TASK removes every activity below the new
            // HomeActivity.
            presenter.signOut();
            startActivity(new Intent(mActivity, HomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (id == R.id.bt_wallet || id == R.id.ll_wallet_container || id == R.id.bt_music
                || id == R.id.bt_draft_box || id == R.id.tv_act || id == R.id.bt_my_qa) {
            showMessage(getString(R.string.not_open));
        } else if (id == R.id.bt_invite) {
            InviteShareActivity.start(mActivity);
        } else if ((id == R.id.bt_personal_page || id == R.id.tv_personal_home) && mUserInfoBean != null) {
            PersonalCenterFragment.startToPersonalCenter(mActivity, mUserInfoBean);
        } else if (id == R.id.bt_certification) {
            MyCertificationActivity.start(mActivity);
        } else if (id == R.id.bt_mine_integration || id == R.id.ll_integration_container) {
            MineIntegrationActivity.start(mActivity);
        } else if (id == R.id.rl_userinfo_container || id == R.id.bt_my_info) {
            UserInfoActivity.start(mActivity);
        } else if (id == R.id.bt_my_qa_home) {
            // Opens the Q&A page for the signed-in user's own id.
            UserExpertActivity.start(mActivity, AppApplication.getMyUserId());
        } else if (id == R.id.bt_setting) {
            // 设置: the privacy settings, or the first password
            new AlertDialog.Builder(mActivity)
                    .setItems(new String[]{getString(R.string.setting_privacy), getString(R.string.init_password)}, (dialog, which) -> {
                        // Position 0 is the first string in the items array (privacy). Any other
                        // position opens the first-password screen.
                        if (which == 0) {
                            SettingPrivacyActivity.start(mActivity, null);
                        } else {
                            InitPasswordActivity.start(mActivity);
                        }
                    })
                    .show();
        }
    }
}
