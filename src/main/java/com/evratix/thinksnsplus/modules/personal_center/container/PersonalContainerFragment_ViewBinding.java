/*
 * Binds the fragment's view fields to views in its inflated layout and routes clicks back to the
 * fragment. The constructor looks up each required view by id and assigns it to the matching field
 * on the target. It also attaches a debouncing click listener to six clickable views, and all six
 * call target.onViewClicked with the clicked view. unbind reverses this: it nulls every bound
 * field, removes the six listeners and drops the target, after which a second call throws.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonalContainerFragment_ViewBinding<T extends PersonalContainerFragment> implements Unbinder {
  protected T target;

  /**
   * The six clickable views are kept here, apart from the target's fields, so unbind can still
   * clear their listeners after those fields are nulled.
   */
  private View viewFlCoverContaner;

  private View viewIvBack;

  private View viewIvMore;

  private View viewLlRewardContainer;

  private View viewLlFollowContainer;

  private View viewLlChatContainer;

  /**
   * Must run on the UI thread. A missing view, or one of the wrong type, makes the Utils lookup
   * throw, and the quoted description names the field in that error.
   */
  @UiThread
  public PersonalContainerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvBackgroundCover = Utils.findRequiredViewAsType(source, R.id.iv_background_cover, "field 'mIvBackgroundCover'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // Clickable views are fetched untyped first, cast separately and kept, so their listener can
    // be removed later; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.fl_cover_contaner, "field 'mFlCoverContaner' and method 'onViewClicked'");
    target.mFlCoverContaner = Utils.castView(view, R.id.fl_cover_contaner, "field 'mFlCoverContaner'", FrameLayout.class);
    viewFlCoverContaner = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the clicked view on.
    // onViewClicked receives clicks from all six views and must tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mTvUserDynamic = Utils.findRequiredViewAsType(source, R.id.tv_user_dynamic, "field 'mTvUserDynamic'", TextView.class);
    target.mTvUserFans = Utils.findRequiredViewAsType(source, R.id.tv_user_fans, "field 'mTvUserFans'", TextView.class);
    target.mTvUserFollow = Utils.findRequiredViewAsType(source, R.id.tv_user_follow, "field 'mTvUserFollow'", TextView.class);
    target.mTvUserCollect = Utils.findRequiredViewAsType(source, R.id.tv_user_collect, "field 'mTvUserCollect'", TextView.class);
    target.mTvUserCompany = Utils.findRequiredViewAsType(source, R.id.tv_user_company, "field 'mTvUserCompany'", TextView.class);
    target.mTvUserIndustry = Utils.findRequiredViewAsType(source, R.id.tv_user_industry, "field 'mTvUserIndustry'", TextView.class);
    target.mTvUserTrueName = Utils.findRequiredViewAsType(source, R.id.tv_user_true_name, "field 'mTvUserTrueName'", TextView.class);
    target.mTvUserJob = Utils.findRequiredViewAsType(source, R.id.tv_user_job, "field 'mTvUserJob'", TextView.class);
    target.mTvUserSchool = Utils.findRequiredViewAsType(source, R.id.tv_user_school, "field 'mTvUserSchool'", TextView.class);
    target.mTvUserHometown = Utils.findRequiredViewAsType(source, R.id.tv_user_hometown, "field 'mTvUserHometown'", TextView.class);
    target.mTvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'mTvVerify'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", TextView.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mPersonalHeader = Utils.findRequiredViewAsType(source, R.id.personal_header, "field 'mPersonalHeader'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTopUserName = Utils.findRequiredViewAsType(source, R.id.tv_top_user_name, "field 'mTvTopUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    // No type is requested here, so the field receives the view exactly as found.
    target.mVHorizontalLine = Utils.findRequiredView(source, R.id.v_horizontal_line, "field 'mVHorizontalLine'");
    target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reward_container, "field 'mLlRewardContainer' and method 'onViewClicked'");
    target.mLlRewardContainer = Utils.castView(view, R.id.ll_reward_container, "field 'mLlRewardContainer'", LinearLayout.class);
    viewLlRewardContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also bound as a plain view, without any cast.
    target.mViewLineReward = Utils.findRequiredView(source, R.id.view_line_reward, "field 'mViewLineReward'");
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow_container, "field 'mLlFollowContainer' and method 'onViewClicked'");
    target.mLlFollowContainer = Utils.castView(view, R.id.ll_follow_container, "field 'mLlFollowContainer'", LinearLayout.class);
    viewLlFollowContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'mTvChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chat_container, "field 'mLlChatContainer' and method 'onViewClicked'");
    target.mLlChatContainer = Utils.castView(view, R.id.ll_chat_container, "field 'mLlChatContainer'", LinearLayout.class);
    viewLlChatContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the layout's views.
    target.mIvBackgroundCover = null;
    target.mTvUserName = null;
    target.mFlCoverContaner = null;
    target.mIvHeadIcon = null;
    target.mTvUserDynamic = null;
    target.mTvUserFans = null;
    target.mTvUserFollow = null;
    target.mTvUserCollect = null;
    target.mTvUserCompany = null;
    target.mTvUserIndustry = null;
    target.mTvUserTrueName = null;
    target.mTvUserJob = null;
    target.mTvUserSchool = null;
    target.mTvUserHometown = null;
    target.mTvVerify = null;
    target.mTvAddress = null;
    target.mTvUserIntro = null;
    target.mFlTags = null;
    target.mPersonalHeader = null;
    target.mIvBack = null;
    target.mTvTopUserName = null;
    target.mIvMore = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mVp = null;
    target.mVHorizontalLine = null;
    target.mTvReward = null;
    target.mLlRewardContainer = null;
    target.mViewLineReward = null;
    target.mTvFollow = null;
    target.mLlFollowContainer = null;
    target.mTvChat = null;
    target.mLlChatContainer = null;
    target.mLlBottomContainer = null;

    // Listeners are removed through the saved views, because the target's fields were already set
    // to null above.
    viewFlCoverContaner.setOnClickListener(null);
    viewFlCoverContaner = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewLlRewardContainer.setOnClickListener(null);
    viewLlRewardContainer = null;
    viewLlFollowContainer.setOnClickListener(null);
    viewLlFollowContainer = null;
    viewLlChatContainer.setOnClickListener(null);
    viewLlChatContainer = null;

    // Clearing the target marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
