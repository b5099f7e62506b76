/*
 * Shows the message screen: a header with like, comment and @ counters and the latest
 * notification, above a list of MessageItemBeanV2 items. In onCreate the fragment builds its own
 * dependency component and injects itself, and in initView it adds the header. The adapter works
 * on the same mListDatas and mPresenter as the rest of the fragment. Becoming visible or resuming
 * asks the presenter to refresh the counters, resuming also requests the list again, and the
 * results come back through setNotificationCount. The item popup pins, unpins or deletes an entry.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.NotificationBean;
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2;
import com.evratix.thinksnsplus.modules.home.message.messageat.MessageAtActivity;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelike.MessageLikeActivity;
import com.evratix.thinksnsplus.modules.home.message.notificationall.NotificationAllActivity;

public class MessageConversationFragment extends BaseMessageConversationFragment<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2> {

    /**
     * The header view fields stay null until initHeaderView runs, so setNotificationCount must not
     * be called before initView.
     */
    private TextView tvLike;
    private TextView tvLikeCount;
    private TextView tvAt;
    private TextView tvAtCount;
    private TextView tvComment;
    private TextView tvCommentCount;
    private TextView tvNotifyContent;
    private TextView tvNotifyTime;
    private BadgeView badgeTip;

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh component is built on each onCreate, with a module wrapping this fragment.
        // inject(this) sets messageConversationPresenter before the fragment's view is created.
        DaggerMessageConversationComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .messageConversationModule(new MessageConversationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Called after super.initView. initHeaderView adds to mHeaderAndFooterWrapper, which must
        // already be set at that point.
        initHeaderView();
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // No item decoration is supplied, and the spacing below is zero to match.
        return null;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter receives the same mListDatas list that showItemPopup indexes. This fragment
        // registers itself as the adapter's swipe, user info and long-click listener.
        MessageAdapterV2 messageAdapterV2 = new MessageAdapterV2(getActivity(), mListDatas, mPresenter);
        messageAdapterV2.setOnSwipeItemClickListener(this);
        messageAdapterV2.setOnUserInfoClickListener(this);
        messageAdapterV2.setOnConversationItemLongClickListener(this);
        return messageAdapterV2;
    }

    @Override
    public void setNotificationCount(int likeCount, int commentCount, int atCount, NotificationBean notificationBean) {
        // INVISIBLE rather than GONE keeps each counter's space in the layout. The text is set
        // either way, so a count of 0 is stored but hidden, while a count of 3 shows "3".
        tvLikeCount.setVisibility(likeCount > 0 ? View.VISIBLE : View.INVISIBLE);
        tvLikeCount.setText(String.valueOf(likeCount));
        tvCommentCount.setVisibility(commentCount > 0 ? View.VISIBLE : View.INVISIBLE);
        tvCommentCount.setText(String.valueOf(commentCount));
        tvAtCount.setVisibility(atCount > 0 ? View.VISIBLE : View.INVISIBLE);
        tvAtCount.setText(String.valueOf(atCount));

        // notificationBean must be non-null. Its time is formatted with
        // TimeUtils.getTimeFriendlyForChat, and its unread count drives the badge.
        tvNotifyContent.setText(notificationBean.getNotification());
        tvNotifyTime.setText(TimeUtils.getTimeFriendlyForChat(notificationBean.getTime()));
        badgeTip.setBadgeCount(notificationBean.getUnreadCount());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips the refresh when the hint arrives while mPresenter is not yet set.
        // onResume repeats the same counter check later.
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.checkNotificationCount();
        }
    }

    /**
     * Coming back (from a chat, too) lists the conversations again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // The counters are refreshed before the list request, and both calls are skipped while
            // mPresenter is null.
            mPresenter.checkNotificationCount();
            mPresenter.requestNetData(0L, false);
        }
    }

    @Override
    protected void showItemPopup(int position) {
        // position indexes mListDatas directly, without any header offset.
        MessageItemBeanV2 messageItemBeanV2 = mListDatas.get(position);

        // The first entry toggles its label: a pinned item offers the cancel text, and an unpinned
        // one offers the pin text.
        String stickText = messageItemBeanV2.getIsStick() ?
                getString(R.string.cancel_top) :
                getString(R.string.go_top);

        // The delete entry adds the wrapper's header count to position before calling
        // deleteConversation. With one header, list index 2 is passed as 3.
        actionPopupWindow = ActionPopupWindow.builder().item1Str(stickText)
                .item2Str(getString(R.string.ts_delete))
                .item2Color(ContextCompat.getColor(getContext(), R.color.important_for_note))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(() -> {
                    actionPopupWindow.hide();
                    // The item captured when the popup was built is the one passed to setSticks,
                    // even if the list changes while the popup is open.
                    mPresenter.setSticks(messageItemBeanV2);
                })
                .item2ClickListener(() -> {
                    // 删除会话
                    deleteConversation(mHeaderAndFooterWrapper.getHeadersCount() + position);
                    actionPopupWindow.hide();
                })
                .bottomClickListener(() -> {
                    actionPopupWindow.hide();
                }).build();
        actionPopupWindow.show();

    }

    private void initHeaderView() {
        // Inflating with a null parent drops the root's layout params, so a width of MATCH_PARENT
        // and a height of WRAP_CONTENT are set explicitly on the next line.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.view_message_conversation_header, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // As a header, this view shifts adapter positions relative to mListDatas by the header
        // count, which is why the delete entry adds that count.
        mHeaderAndFooterWrapper.addHeaderView(view);

        tvLike = view.findViewById(R.id.tv_zan);
        tvLikeCount = view.findViewById(R.id.tv_zan_count);
        tvComment = view.findViewById(R.id.tv_comment);
        tvCommentCount = view.findViewById(R.id.tv_comment_count);
        tvAt = view.findViewById(R.id.tv_at);
        tvAtCount = view.findViewById(R.id.tv_at_count);
        tvNotifyTime = view.findViewById(R.id.tv_notify_time);
        tvNotifyContent = view.findViewById(R.id.tv_notify_content);
        badgeTip = view.findViewById(R.id.badge_tip);

        // Each tap target opens its own screen: likes, comments, mentions, and the full
        // notification list for the notify row.
        setRxClick(tvLike, o -> {
            startActivity(new Intent(getActivity(), MessageLikeActivity.class));
        });
        setRxClick(tvComment, o -> {
            startActivity(new Intent(getActivity(), MessageCommentActivity.class));
        });
        setRxClick(tvAt, o -> startActivity(new Intent(getContext(), MessageAtActivity.class)));
        setRxClick(view.findViewById(R.id.rl_notify), o -> NotificationAllActivity.startNotificationAllActivity(mActivity));
    }
}
