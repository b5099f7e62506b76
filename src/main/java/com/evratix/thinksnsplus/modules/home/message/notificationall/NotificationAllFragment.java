/*
 * The kind and the title travel in the fragment's arguments, which only newInstance sets, so both
 * getters need a fragment built that way. initData creates a NotificationAllPresenter over this
 * view and the app component's MessageRepository before the base setup runs. The presenter reads
 * the kind back from this view on every load. Each row shows a notice's text and its time,
 * formatted by TimeUtils.getTimeFriendlyForChat.
 */
package com.evratix.thinksnsplus.modules.home.message.notificationall;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.NotificationBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The notices of one kind (like, comment, at or system), newest first, with their times.
 */
public class NotificationAllFragment extends TSListFragment<NotificationAllContract.Presenter, NotificationBean>
        implements NotificationAllContract.View {
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_TITLE = "title";
    MessageRepository messageRepository;
    UserRepository userRepository;

    public static NotificationAllFragment newInstance(String type, String title) {
        NotificationAllFragment fragment = new NotificationAllFragment();
        Bundle bundle = new Bundle();
        // Arguments are kept by Android when it re-creates the fragment, unlike values held only
        // in constructor-set fields.
        bundle.putString(BUNDLE_TYPE, type);
        bundle.putString(BUNDLE_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // A new presenter is built on each initData call and set up before super.initData() runs.
        new NotificationAllPresenter(this, AppApplication.AppComponentHolder.getAppComponent().messageRepository())
                .setupListeners();
        super.initData();
    }

    @Override
    protected String setCenterTitle() {
        // getArguments() is null for a fragment not made by newInstance, and this call would then
        // throw.
        return getArguments().getString(BUNDLE_TITLE);
    }

    @Override
    public String getNotificationType() {
        return getArguments().getString(BUNDLE_TYPE);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Shares mListDatas with the base class, so rows follow whatever the loads put into that
        // list.
        return new CommonAdapter<NotificationBean>(mActivity, R.layout.item_notification, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, NotificationBean notification, int position) {
                holder.setText(R.id.tv_content, notification.getNotification());
                holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyForChat(notification.getTime()));
            }
        };
    }
}
