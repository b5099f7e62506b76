/*
 * Connects a MineFragment to the views of its inflated layout and sends clicks on many of those
 * views to the fragment's single onClick(View) handler. The constructor looks up each view by id
 * from source and assigns typed references to fields on the target. For clickable views it also
 * keeps a private reference and attaches a debouncing listener. unbind() undoes both steps: it
 * nulls the target's view fields, detaches every listener, and finally clears target, so a second
 * unbind() throws. The expected order is the constructor once, then at most one successful
 * unbind().
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

/**
 * Holds the target from construction until unbind(). The private View fields exist only so that
 * unbind() can find and detach the listeners set in the constructor.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds a view given a click listener in the constructor. This covers
   * views that are also assigned to a target field and views that only have a click handler.
   */
  private View btWalletView;

  private View btMineIntegrationView;

  private View btCertificationView;

  private View btMyQaView;

  private View btInviteView;

  private View btExitView;

  private View btMyQaHomeView;

  private View userinfoContainerView;

  private View fansContainerView;

  private View followContainerView;

  private View btMyInfoView;

  private View btPersonalPageView;

  private View btCollectView;

  private View btMusicView;

  private View btDraftBoxView;

  private View btSettingView;

  private View btMyGroupView;

  private View friendsContainerView;

  private View integrationContainerView;

  private View walletContainerView;

  private View collectContainerView;

  private View personalHomeView;

  private View publishView;

  private View actView;

  private View checkInView;

  private View teamView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view. Each view is found, cast onto a target
    // field if the target has one, stored in its private field, and then given a listener.
    View view;
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    target.mTvFriendsCount = Utils.findRequiredViewAsType(source, R.id.tv_friends_count, "field 'mTvFriendsCount'", TextView.class);
    // Uses findRequiredView followed by castView, instead of findRequiredViewAsType, because the
    // same untyped View is needed both for the typed target field and for the listener.
    view = Utils.findRequiredView(source, R.id.bt_wallet, "field 'mBtWallet' and method 'onClick'");
    target.mBtWallet = Utils.castView(view, R.id.bt_wallet, "field 'mBtWallet'", CombinationButton.class);
    btWalletView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // click, so a rapid double tap triggers onClick once. Every listener here forwards to the same
    // target.onClick(v), so the fragment must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_integration, "field 'btMineIntegration' and method 'onClick'");
    target.btMineIntegration = Utils.castView(view, R.id.bt_mine_integration, "field 'btMineIntegration'", CombinationButton.class);
    btMineIntegrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_certification, "field 'mBtCertification' and method 'onClick'");
    target.mBtCertification = Utils.castView(view, R.id.bt_certification, "field 'mBtCertification'", CombinationButton.class);
    btCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_qa, "field 'mBtMineQA' and method 'onClick'");
    target.mBtMineQA = Utils.castView(view, R.id.bt_my_qa, "field 'mBtMineQA'", CombinationButton.class);
    btMyQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These badge and count views are display-only. They are looked up by type with no listener,
    // so unbind() only nulls their fields and keeps no private reference to them.
    target.mVvFansNewCount = Utils.findRequiredViewAsType(source, R.id.bv_fans_new_count, "field 'mVvFansNewCount'", BadgeView.class);
    target.mBvFriendsNewCount = Utils.findRequiredViewAsType(source, R.id.bv_friends_new_count, "field 'mBvFriendsNewCount'", BadgeView.class);
    target.mTvIntegrationCount = Utils.findRequiredViewAsType(source, R.id.tv_integration_count, "field 'mTvIntegrationCount'", TextView.class);
    target.mTvWalletCount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_count, "field 'mTvWalletCount'", TextView.class);
    target.mTvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'mTvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_invite, "field 'mBtInvite' and method 'onClick'");
    target.mBtInvite = Utils.castView(view, R.id.bt_invite, "field 'mBtInvite'", CombinationButton.class);
    btInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "field 'mBtExit' and method 'onClick'");
    // Cast to a plain Button, unlike the CombinationButton fields above. If the layout gave this
    // id a widget that is not a Button, castView would throw here.
    target.mBtExit = Utils.castView(view, R.id.bt_exit, "field 'mBtExit'", Button.class);
    btExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_qa_home, "field 'mBtMyQaHome' and method 'onClick'");
    target.mBtMyQaHome = Utils.castView(view, R.id.bt_my_qa_home, "field 'mBtMyQaHome'", CombinationButton.class);
    btMyQaHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From this point on, the views have no field on the target. Only the private reference and
    // the listener are set, so the fragment reaches them only through the v passed to onClick.
    view = Utils.findRequiredView(source, R.id.rl_userinfo_container, "method 'onClick'");
    userinfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_container, "method 'onClick'");
    fansContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_container, "method 'onClick'");
    followContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_info, "method 'onClick'");
    btMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_personal_page, "method 'onClick'");
    btPersonalPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_collect, "method 'onClick'");
    btCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_music, "method 'onClick'");
    btMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_draft_box, "method 'onClick'");
    btDraftBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting, "method 'onClick'");
    btSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_group, "method 'onClick'");
    btMyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends_container, "method 'onClick'");
    friendsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integration_container, "method 'onClick'");
    integrationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_container, "method 'onClick'");
    walletContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect_container, "method 'onClick'");
    collectContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_home, "method 'onClick'");
    personalHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_act, "method 'onClick'");
    actView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in, "method 'onClick'");
    checkInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last binding. A new clickable view needs its own private field, a block like
    // this one, and a matching detach in unbind(); otherwise its listener would stay attached
    // after unbinding.
    view = Utils.findRequiredView(source, R.id.tv_team, "method 'onClick'");
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the target's view fields first, so the fragment no longer refers to views from the
    // layout it was bound to.
    target.mIvHeadIcon = null;
    target.mTvUserName = null;
    target.mTvUserSignature = null;
    target.mTvFansCount = null;
    target.mTvFollowCount = null;
    target.mTvFriendsCount = null;
    target.mBtWallet = null;
    target.btMineIntegration = null;
    target.mBtCertification = null;
    target.mBtMineQA = null;
    target.mVvFansNewCount = null;
    target.mBvFriendsNewCount = null;
    target.mTvIntegrationCount = null;
    target.mTvWalletCount = null;
    target.mTvCollectCount = null;
    target.mBtInvite = null;
    target.mBtExit = null;
    target.mBtMyQaHome = null;

    // Each listener is detached before its view reference is dropped. The anonymous listener
    // captures target, so leaving it attached would keep the fragment reachable from the view.
    btWalletView.setOnClickListener(null);
    btWalletView = null;
    btMineIntegrationView.setOnClickListener(null);
    btMineIntegrationView = null;
    btCertificationView.setOnClickListener(null);
    btCertificationView = null;
    btMyQaView.setOnClickListener(null);
    btMyQaView = null;
    btInviteView.setOnClickListener(null);
    btInviteView = null;
    btExitView.setOnClickListener(null);
    btExitView = null;
    btMyQaHomeView.setOnClickListener(null);
    btMyQaHomeView = null;
    userinfoContainerView.setOnClickListener(null);
    userinfoContainerView = null;
    fansContainerView.setOnClickListener(null);
    fansContainerView = null;
    followContainerView.setOnClickListener(null);
    followContainerView = null;
    btMyInfoView.setOnClickListener(null);
    btMyInfoView = null;
    btPersonalPageView.setOnClickListener(null);
    btPersonalPageView = null;
    btCollectView.setOnClickListener(null);
    btCollectView = null;
    btMusicView.setOnClickListener(null);
    btMusicView = null;
    btDraftBoxView.setOnClickListener(null);
    btDraftBoxView = null;
    btSettingView.setOnClickListener(null);
    btSettingView = null;
    btMyGroupView.setOnClickListener(null);
    btMyGroupView = null;
    friendsContainerView.setOnClickListener(null);
    friendsContainerView = null;
    integrationContainerView.setOnClickListener(null);
    integrationContainerView = null;
    walletContainerView.setOnClickListener(null);
    walletContainerView = null;
    collectContainerView.setOnClickListener(null);
    collectContainerView = null;
    personalHomeView.setOnClickListener(null);
    personalHomeView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    actView.setOnClickListener(null);
    actView = null;
    checkInView.setOnClickListener(null);
    checkInView = null;
    teamView.setOnClickListener(null);
    teamView = null;

    // Cleared last. This null is what the guard at the top detects on a second call.
    this.target = null;
  }
}
