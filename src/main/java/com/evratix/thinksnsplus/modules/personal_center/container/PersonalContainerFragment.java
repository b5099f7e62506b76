/*
 * Shows one user's page and keeps it current. The user starts in the arguments under
 * PERSONAL_CENTER_DATA. initView draws that user at once and asks the presenter for a fresh copy.
 * Every answer goes through setUserInfo, which writes it back into the arguments before redrawing.
 * getUserInfo, the pager's pages and the click handlers all read the user from there, so they
 * follow the latest copy. A new cover picked on one's own page returns through onActivityResult to
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.FilePicker;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 个人主页: cover, avatar, name, counts, profile fields and tags over the page's tabs (the user's
 * posts, the intro), and a bottom bar to reward, follow or chat with the user (hidden on one's
 * own page). On one's own page a tap on the cover picks a new cover.
 */
public class PersonalContainerFragment extends TSFragment<PersonalContainerContract.Presenter>
        implements PersonalContainerContract.View {
    /**
     * Request code for the cover pick, checked in onActivityResult.
     */
    private static final int REQUEST_COVER = 1;

    /**
     * Set by the Dagger inject call in initView; used for loading the user, following, sharing and
     * changing the cover.
     */
    PersonalContainerPresenter presenter;

    ImageView mIvBackgroundCover;
    TextView mTvUserName;
    FrameLayout mFlCoverContaner;
    UserAvatarView mIvHeadIcon;
    TextView mTvUserDynamic;
    TextView mTvUserFans;
    TextView mTvUserFollow;
    TextView mTvUserCollect;
    TextView mTvUserCompany;
    TextView mTvUserIndustry;
    TextView mTvUserTrueName;
    TextView mTvUserJob;
    TextView mTvUserSchool;
    TextView mTvUserHometown;
    TextView mTvVerify;
    TextView mTvAddress;
    TextView mTvUserIntro;
    TagFlowLayout mFlTags;
    FrameLayout mPersonalHeader;
    ImageView mIvBack;
    TextView mTvTopUserName;
    ImageView mIvMore;
    Toolbar mToolbar;
    TabLayout mTabLayout;
    ViewPager mVp;
    View mVHorizontalLine;
    TextView mTvReward;
    LinearLayout mLlRewardContainer;
    View mViewLineReward;
    TextView mTvFollow;
    LinearLayout mLlFollowContainer;
    TextView mTvChat;
    LinearLayout mLlChatContainer;
    LinearLayout mLlBottomContainer;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_personal_container;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Must run first, because it fills presenter, which the last line of this method calls.
        // The module gets this fragment as its view, and ShareModule gets the host activity.
        DaggerPersonalContainerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new PersonalContainerModule(this))
                .shareModule(new ShareModule(getActivity()))
                .build().inject(this);
        // Two fixed tabs: the user's posts and the intro.
        mVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    // The user id is read when the page is first made, from the user then held in
                    // the arguments.
                    return DynamicFragment.newInstance(getUserInfo().getUser_id());
                }
                // The intro page is given the same arguments and reads the user from them in
                // onCreateView.
                IntroPage page = new IntroPage();
                page.setArguments(getArguments());
                return page;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 gets the posts label; every other position gets the intro label.
                return getString(position == 0 ? R.string.personal_dynamic : R.string.personal_intro);
            }
        });
        mTabLayout.setupWithViewPager(mVp);
        // Draws the user passed in before the server answers; requestUserInfo then redraws with
        // the loaded copy.
        setUserInfo(getUserInfo());
        presenter.requestUserInfo();
    }

    @Override
    public UserInfoBean getUserInfo() {
        // Returns the user from the arguments, which setUserInfo replaces, so after a load this is
        // the server's copy.
        return (UserInfoBean) getArguments().getSerializable(PersonalCenterFragment.PERSONAL_CENTER_DATA);
    }

    @Override
    public void setUserInfo(UserInfoBean user) {
        // Stored before drawing, so later reads use this user, such as follow or chat taps and
        // pages made later.
        getArguments().putSerializable(PersonalCenterFragment.PERSONAL_CENTER_DATA, user);
        // With no cover URL, the image view keeps whatever it already shows.
        if (user.getCover() != null && user.getCover().getUrl() != null) {
            Glide.with(mActivity).load(user.getCover().getUrl()).into(mIvBackgroundCover);
        }
        ImageUtils.loadCircleUserHeadPic(user, mIvHeadIcon);
        mTvUserName.setText(user.getName());
        mTvTopUserName.setText(user.getName());
        UserInfoBean.UserInfoExtraBean extra = user.getExtra();
        // Missing counts show as 0; e.g. with no extra, the fans line is the fans label formatted
        // with 0.
        mTvUserFans.setText(getString(R.string.personal_fans, extra == null ? 0 : extra.getFollowers_count()));
        mTvUserFollow.setText(getString(R.string.personal_follow, extra == null ? 0 : extra.getFollowings_count()));
        // The label and the count are joined with a space; e.g. a feeds count of 12 gives the
        // posts label, a space, then 12.
        mTvUserDynamic.setText(getString(R.string.personal_dynamic) + " " + (extra == null ? 0 : extra.getFeeds_count()));
        mTvUserCollect.setText(getString(R.string.personal_collect) + " " + (extra == null ? 0 : extra.getCollections_count()));
        showField(mTvUserCompany, R.string.personal_company, user.getCompany());
        showField(mTvUserIndustry, R.string.personal_industry, user.getIndustry());
        showField(mTvUserTrueName, R.string.personal_true_name, user.getTrue_name());
        showField(mTvUserJob, R.string.personal_job, user.getOccupation());
        showField(mTvUserSchool, R.string.personal_school, user.getSchool());
        showField(mTvUserHometown, R.string.personal_hometown, user.getHometown());
        // A user with no verification passes null, which hides that line.
        showField(mTvVerify, R.string.personal_verify, user.getVerified() == null ? null : user.getVerified().getDescription());
        showField(mTvAddress, R.string.personal_address, user.getLocation());
        // An empty intro falls back to the default text, the same rule IntroPage applies.
        mTvUserIntro.setText(TextUtils.isEmpty(user.getIntro()) ? getString(R.string.intro_default) : user.getIntro());
        // An intro page that already exists gets the new text here; one made later reads it from
        // the arguments.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof IntroPage) {
                ((TextView) page.getView()).setText(mTvUserIntro.getText());
            }
        }
        // Each tag is drawn as a plain TextView showing its name.
        mFlTags.setAdapter(new TagAdapter<UserTagBean>(user.getTags()) {
            @Override
            public View getView(FlowLayout parent, int position, UserTagBean tag) {
                TextView view = new TextView(mActivity);
                view.setText(tag.getName());
                return view;
            }
        });
        // On one's own page the bottom bar and mVHorizontalLine are hidden, so there is no reward,
        // follow or chat with oneself.
        boolean mine = user.getUser_id() == AppApplication.getMyUserId();
        mLlBottomContainer.setVisibility(mine ? View.GONE : View.VISIBLE);
        mVHorizontalLine.setVisibility(mine ? View.GONE : View.VISIBLE);
        // The follow button shows the followed or add-follow text, and its container is selected
        // when isFollower is true.
        mTvFollow.setText(user.isFollower() ? R.string.followed : R.string.add_follow);
        mLlFollowContainer.setSelected(user.isFollower());
    }

    /**
     * Hides the line when the value is null or empty, but still sets its text. The label resource
     * is formatted with the value, e.g. a job of "Dev" fills the job label's placeholder.
     */
    private void showField(TextView view, int labelRes, String value) {
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        view.setText(getString(labelRes, value));
    }

    public void onViewClicked(View view) {
        // Dispatches taps by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.finish();
                break;
            case R.id.iv_more:
                presenter.shareUser();
                break;
            case R.id.ll_follow_container:
                presenter.handleFollow();
                break;
            case R.id.ll_chat_container:
                // Opens a single chat keyed by the user id as text.
                ChatActivity.startChatActivity(mActivity, String.valueOf(getUserInfo().getUser_id()), ChatActivity.CHAT_TYPE_SINGLE);
                break;
            case R.id.fl_cover_contaner:
                // Only the page's own user may change the cover; anyone else gets the not-open
                // message.
                if (getUserInfo().getUser_id() == AppApplication.getMyUserId()) {
                    FilePicker.pick(this, "image/*", false, REQUEST_COVER);
                } else {
                    showMessage(getString(R.string.not_open));
                }
                break;
            case R.id.ll_reward_container:
                // The tap only shows the not-open message.
                showMessage(getString(R.string.not_open));
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FilePicker reads the picked file from the result; the cover is changed only for the
        // cover request and only when a file came back.
        Uri cover = FilePicker.first(resultCode, data);
        if (requestCode == REQUEST_COVER && cover != null) {
            presenter.changeCover(cover);
        }
    }

    /**
     * The page's tab: the user's intro.
     */
    public static class IntroPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Builds its text from the arguments when created, with the same default as the
            // header; setUserInfo updates it afterwards while the page exists.
            TextView view = new TextView(inflater.getContext());
            UserInfoBean user = (UserInfoBean) getArguments().getSerializable(PersonalCenterFragment.PERSONAL_CENTER_DATA);
            view.setText(TextUtils.isEmpty(user.getIntro()) ? getString(R.string.intro_default) : user.getIntro());
            return view;
        }
    }
}
