/*
 * Binds each conversation item into the conversation row layout and routes the row's taps. A tap
 * opens the chat, and a long press goes to the long-click listener. A head tap opens either the
 * group chat or the user callback. The swipe's right button closes the swipe and reports the
 * position. getName and getLastText are static, so other code can build the same texts from an
 * item without an adapter. All three listeners are optional and may stay null.
 */
package com.evratix.thinksnsplus.modules.home.message;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Conversation rows: the partner's head and name, the last message and its time, a mark when
 * stuck on top. A tap opens the chat (a group's, for a group conversation); swiping a row shows its
 * delete button.
 */
public class MessageAdapterV2 extends CommonAdapter<MessageItemBeanV2> {
    private OnSwipeItemClickListener mOnSwipeItemClickListener;
    private OnUserInfoClickListener mOnUserInfoClickListener;
    private OnConversationItemLongClickListener mOnConversationItemLongClickListener;

    public MessageAdapterV2(Activity context, List<MessageItemBeanV2> datas, MessageConversationContract.Presenter presenter) {
        super(context, R.layout.item_message_conversation, datas);
        // Positions index mDatas directly, so the list passed in is the one the clicks read.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openChat(mDatas.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // With no long-click listener, false is returned and the event is not consumed.
                return mOnConversationItemLongClickListener != null
                        && mOnConversationItemLongClickListener.onConversationItemLongClick(position);
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, MessageItemBeanV2 item, int position) {
        UserInfoBean user = item.getUserInfo();
        UserAvatarView head = holder.getView(R.id.iv_headpic);
        // With no user or no avatar, Glide is not called for this row.
        if (user != null && user.getAvatar() != null) {
            Glide.with(mContext).load(user.getAvatar().getUrl()).into(head);
        }
        head.setOnClickListener(v -> {
            // A group's head opens the chat like a row tap. A single chat's head goes to the user
            // callback, and only when the user is known.
            if (isGroup(item)) {
                openChat(item);
            } else if (mOnUserInfoClickListener != null && user != null) {
                mOnUserInfoClickListener.onUserInfoClick(user);
            }
        });
        holder.setText(R.id.tv_name, getName(item));
        EMMessage last = item.getConversation().getLastMessage();
        holder.setText(R.id.tv_content, getLastText(item));
        // A conversation with no last message shows an empty time.
        holder.setText(R.id.tv_time, last == null ? "" : TimeUtils.getTimeFriendlyForChat(last.getMsgTime()));
        holder.setVisible(R.id.tv_stick, item.getIsStick() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_right).setOnClickListener(v -> {
            ((SwipeLayout) holder.getConvertView()).close();
            if (mOnSwipeItemClickListener != null) {
                mOnSwipeItemClickListener.onSwipeItemClick(position);
            }
        });
    }

    private void openChat(MessageItemBeanV2 item) {
        // Group conversations pass 2 as the chat type; all others pass
        // ChatActivity.CHAT_TYPE_SINGLE.
        ChatActivity.startChatActivity(mContext, item.getConversationId(), isGroup(item) ? 2 : ChatActivity.CHAT_TYPE_SINGLE);
    }

    private static boolean isGroup(MessageItemBeanV2 item) {
        // Decided by the conversation's type alone, not by whether a group bean is present.
        return item.getConversation().getType() == EMConversation.EMConversationType.GroupChat;
    }

    /** The group's or the partner's name, their id until it is known. */
    public static String getName(MessageItemBeanV2 item) {
        // A group bean wins over the user; a single chat with no user loaded shows its
        // conversation id.
        if (item.getChatGroupBean() != null) {
            return item.getChatGroupBean().getName();
        }
        return item.getUserInfo() == null ? item.getConversationId() : item.getUserInfo().getName();
    }

    /** The last message's text; a cleared conversation has none. */
    public static String getLastText(MessageItemBeanV2 item) {
        EMMessage last = item.getConversation().getLastMessage();
        // Only a text body yields text; any other body type gives an empty string.
        return last != null && last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : "";
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        mOnSwipeItemClickListener = listener;
    }

    public void setOnUserInfoClickListener(OnUserInfoClickListener listener) {
        mOnUserInfoClickListener = listener;
    }

    public void setOnConversationItemLongClickListener(OnConversationItemLongClickListener listener) {
        mOnConversationItemLongClickListener = listener;
    }

    public interface OnSwipeItemClickListener {
        /** The delete button of the swiped row at the position. */
        void onSwipeItemClick(int position);
    }

    public interface OnUserInfoClickListener {
        void onUserInfoClick(UserInfoBean userInfoBean);
    }

    public interface OnConversationItemLongClickListener {
        boolean onConversationItemLongClick(int position);
    }
}
