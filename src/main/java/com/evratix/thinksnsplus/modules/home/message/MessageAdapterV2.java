package com.evratix.thinksnsplus.modules.home.message;

import android.app.Activity;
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
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Conversation rows: the partner's head and name, the last message and its time, a mark when
 * stuck on top. A tap opens the chat; swiping a row shows its delete button.
 */
public class MessageAdapterV2 extends CommonAdapter<MessageItemBeanV2> {
    private OnSwipeItemClickListener mOnSwipeItemClickListener;
    private OnUserInfoClickListener mOnUserInfoClickListener;
    private OnConversationItemLongClickListener mOnConversationItemLongClickListener;

    public MessageAdapterV2(Activity context, List<MessageItemBeanV2> datas, MessageConversationContract.Presenter presenter) {
        super(context, R.layout.item_message_conversation, datas);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
                ChatActivity.startChatActivity(mContext, mDatas.get(position).getConversationId(), ChatActivity.CHAT_TYPE_SINGLE);
            }

            @Override
            public boolean onItemLongClick(View view, android.support.v7.widget.RecyclerView.ViewHolder holder, int position) {
                return mOnConversationItemLongClickListener != null
                        && mOnConversationItemLongClickListener.onConversationItemLongClick(position);
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, MessageItemBeanV2 item, int position) {
        UserInfoBean user = item.getUserInfo();
        UserAvatarView head = holder.getView(R.id.iv_headpic);
        if (user != null && user.getAvatar() != null) {
            Glide.with(mContext).load(user.getAvatar().getUrl()).into(head);
        }
        head.setOnClickListener(v -> {
            if (mOnUserInfoClickListener != null && user != null) {
                mOnUserInfoClickListener.onUserInfoClick(user);
            }
        });
        holder.setText(R.id.tv_name, user == null ? item.getConversationId() : user.getName());
        EMMessage last = item.getConversation().getLastMessage();
        // a cleared conversation has no last message
        holder.setText(R.id.tv_content, last != null && last.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
        holder.setText(R.id.tv_time, last == null ? "" : TimeUtils.getTimeFriendlyForChat(last.getMsgTime()));
        holder.setVisible(R.id.tv_stick, item.getIsStick() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_right).setOnClickListener(v -> {
            ((SwipeLayout) holder.getConvertView()).close();
            if (mOnSwipeItemClickListener != null) {
                mOnSwipeItemClickListener.onSwipeItemClick(position);
            }
        });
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
