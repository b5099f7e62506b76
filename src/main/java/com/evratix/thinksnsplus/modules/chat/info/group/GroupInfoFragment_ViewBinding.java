/*
 * Binds the group-info fragment's views. The constructor looks up each required view in the
 * inflated source layout and stores it in the fragment's fields. It also attaches debounced click
 * listeners to nine of those views, all routed to the fragment's single onViewClicked(View). The
 * clickable views are kept in this object's own fields as well, so unbind() can detach their
 * listeners after the fragment's fields are cleared. unbind() may run only once; afterwards the
 * fragment's view fields are null.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class GroupInfoFragment_ViewBinding<T extends GroupInfoFragment> implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null while bound and is cleared at the end of unbind().
     */
    protected T target;

    /**
     * The clickable views are kept here, apart from the fragment's fields, because unbind() nulls
     * those fields before it removes the listeners.
     */
    private View viewLlAdminContainer;

    private View viewLlMemberContainer;

    private View viewLlNoticeContainer;

    private View viewFlFindMsg;

    private View viewFlClearMsg;

    private View viewBtOperate;

    private View viewFlGroupManage;

    private View viewLlGroupInfo;

    private View viewFlReportGroup;

    /**
     * Must run on the main thread. Every findRequired or castView call throws
     * IllegalStateException, naming the field, if the layout lacks that id or holds a different
     * type. A layout change that drops an id therefore fails at binding rather than at first use.
     */
    @UiThread
    public GroupInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused temporary. Clickable views are fetched untyped, cast for the fragment's field,
        // and the untyped reference is kept for the listener.
        View view;
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAdminCount = Utils.findRequiredViewAsType(source, R.id.tv_admin_count, "field 'mTvAdminCount'", TextView.class);
        target.mRvAdmin = Utils.findRequiredViewAsType(source, R.id.rv_admin, "field 'mRvAdmin'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_admin_container, "field 'mLlAdminContainer' and method 'onViewClicked'");
        target.mLlAdminContainer = Utils.castView(view, R.id.ll_admin_container, "field 'mLlAdminContainer'", LinearLayout.class);
        viewLlAdminContainer = view;
        // DebouncingOnClickListener drops further clicks, on this or any other debounced view,
        // until a runnable it posts to the view has run, so a double tap triggers the action once.
        // The listener captures target, which is why unbind() must remove it.
        viewLlAdminContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls this same handler, so the fragment has to branch on
                // the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.mTvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'mTvMemberCount'", TextView.class);
        target.mRvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRvMember'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_member_container, "field 'mLlMemberContainer' and method 'onViewClicked'");
        target.mLlMemberContainer = Utils.castView(view, R.id.ll_member_container, "field 'mLlMemberContainer'", LinearLayout.class);
        viewLlMemberContainer = view;
        viewLlMemberContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNoticeNotSet = Utils.findRequiredViewAsType(source, R.id.tv_notice_not_set, "field 'mTvNoticeNotSet'", TextView.class);
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_notice_container, "field 'mLlNoticeContainer' and method 'onViewClicked'");
        target.mLlNoticeContainer = Utils.castView(view, R.id.ll_notice_container, "field 'mLlNoticeContainer'", LinearLayout.class);
        viewLlNoticeContainer = view;
        viewLlNoticeContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two switches are bound without any listener; change handling has to be set up by the
        // fragment itself.
        target.mScIngoreNotification = Utils.findRequiredViewAsType(source, R.id.sc_ingore_notification, "field 'mScIngoreNotification'", SwitchCompat.class);
        target.mScStickTop = Utils.findRequiredViewAsType(source, R.id.sc_stick_top, "field 'mScStickTop'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.fl_find_msg, "field 'mFlFindMsg' and method 'onViewClicked'");
        target.mFlFindMsg = Utils.castView(view, R.id.fl_find_msg, "field 'mFlFindMsg'", FrameLayout.class);
        viewFlFindMsg = view;
        viewFlFindMsg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_clear_msg, "field 'mFlClearMsg' and method 'onViewClicked'");
        target.mFlClearMsg = Utils.castView(view, R.id.fl_clear_msg, "field 'mFlClearMsg'", FrameLayout.class);
        viewFlClearMsg = view;
        viewFlClearMsg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_operate, "field 'mBtOperate' and method 'onViewClicked'");
        target.mBtOperate = Utils.castView(view, R.id.bt_operate, "field 'mBtOperate'", Button.class);
        viewBtOperate = view;
        viewBtOperate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvChatGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_chat_group_desc, "field 'mTvChatGroupDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_group_manage, "field 'mFlGroupManage' and method 'onViewClicked'");
        target.mFlGroupManage = Utils.castView(view, R.id.fl_group_manage, "field 'mFlGroupManage'", FrameLayout.class);
        viewFlGroupManage = view;
        viewFlGroupManage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for display only, with no listener.
        target.mLlInContainer = Utils.findRequiredViewAsType(source, R.id.ll_in_container, "field 'mLlInContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_group_info, "field 'mLlGroupInfo' and method 'onViewClicked'");
        target.mLlGroupInfo = Utils.castView(view, R.id.ll_group_info, "field 'mLlGroupInfo'", LinearLayout.class);
        viewLlGroupInfo = view;
        viewLlGroupInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The report row has no fragment field. It is found only to attach the listener, and only
        // viewFlReportGroup refers to it.
        viewFlReportGroup = Utils.findRequiredView(source, R.id.fl_report_group, "method 'onViewClicked'");
        viewFlReportGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super, since this is what clears the bindings. A
     * second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields drops the fragment's references to views of a layout that is being
        // torn down.
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvAdminCount = null;
        target.mRvAdmin = null;
        target.mLlAdminContainer = null;
        target.mTvMemberCount = null;
        target.mRvMember = null;
        target.mLlMemberContainer = null;
        target.mTvNoticeNotSet = null;
        target.mTvNotice = null;
        target.mLlNoticeContainer = null;
        target.mScIngoreNotification = null;
        target.mScStickTop = null;
        target.mFlFindMsg = null;
        target.mFlClearMsg = null;
        target.mBtOperate = null;
        target.mTvChatGroupDesc = null;
        target.mFlGroupManage = null;
        target.mLlInContainer = null;
        target.mLlGroupInfo = null;

        // Each anonymous listener holds the fragment, so the listeners are removed before the
        // references are dropped. Otherwise a view that outlives unbind would keep the fragment
        // reachable.
        viewLlAdminContainer.setOnClickListener(null);
        viewLlAdminContainer = null;
        viewLlMemberContainer.setOnClickListener(null);
        viewLlMemberContainer = null;
        viewLlNoticeContainer.setOnClickListener(null);
        viewLlNoticeContainer = null;
        viewFlFindMsg.setOnClickListener(null);
        viewFlFindMsg = null;
        viewFlClearMsg.setOnClickListener(null);
        viewFlClearMsg = null;
        viewBtOperate.setOnClickListener(null);
        viewBtOperate = null;
        viewFlGroupManage.setOnClickListener(null);
        viewFlGroupManage = null;
        viewLlGroupInfo.setOnClickListener(null);
        viewLlGroupInfo = null;
        viewFlReportGroup.setOnClickListener(null);
        viewFlReportGroup = null;

        // Marks the binding as cleared, making any later unbind() call throw.
        this.target = null;
    }
}
