/*
 * Shows one conversation held by the Hyphenate IM client. The chat id and type come from the
 * arguments; refreshMessages copies the conversation's messages into mMessages and redraws, and
 * the input bar sends text messages through the same client. Sender names come from the local user
 * table via userDataSource, which the presenter fills after requestPeer, so the names appear when
 * it calls refreshMessages again. The repository fields are filled by injection before the
 * presenter is built from them.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.evratix.thinksnsplus.modules.chat.info.group.GroupInfoActivity;
import com.evratix.thinksnsplus.widget.chat.TSChatInputMenu;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation screen, titled with its peer: the messages with their senders, the newest at
 * the bottom, over the input bar. The toolbar's right button opens the chat's or the group's info.
 */
public class ChatFragment extends TSFragment<ChatContract.Presenter> implements ChatContract.View {
    // set by ChatMembersInjector
    UserInfoRepository userInfoRepository;
    DraftLocalSource draftLocalSource;
    FriendPresenterSource friendPresenterSource;
    GroupRepository groupRepository;
    UserDataSource userDataSource;
    BaseCircleRepository baseCircleRepository;
    StarFriendSource starFriendSource;

    /**
     * The adapter's backing list. refreshMessages clears and refills it in place, so the adapter
     * always keeps the same list object.
     */
    private final List<EMMessage> mMessages = new ArrayList<>();
    private RecyclerView mRvMessages;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat;
    }

    /**
     * The input bar sends each text to the peer through the IM; the list shows it at once.
     */
    @Override
    protected void initView(View rootView) {
        mRvMessages = rootView.findViewById(R.id.rv_message_list);
        mRvMessages.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvMessages.setAdapter(new CommonAdapter<EMMessage>(mActivity, R.layout.item_chat_record, mMessages) {
            @Override
            protected void convert(ViewHolder holder, EMMessage message, int position) {
                // A sender missing from the local user table is shown by its raw id. A message
                // with no sender gets no lookup and a null name.
                UserInfoBean sender = message.getFrom() == null ? null : userDataSource.getUserInfoById(message.getFrom());
                holder.setText(R.id.tv_name, sender == null ? message.getFrom() : sender.getName());
                // The body is read as text, the only kind of message this screen sends.
                holder.setText(R.id.tv_content, ((EMTextMessageBody) message.getBody()).getMessage());
                holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyForChat(message.getMsgTime()));
            }
        });
        refreshMessages();
        TSChatInputMenu inputMenu = rootView.findViewById(R.id.input_menu);
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(content -> {
            EMMessage message = EMMessage.createTxtSendMessage(content, getChatId());
            // The sender is set to the current user's numeric id so that the presenter can parse
            // it with Long.parseLong and look up the name.
            message.setFrom(String.valueOf(AppApplication.getMyUserId()));
            // Any type other than single is sent as a group message to the group id.
            if (getChatType() != ChatActivity.CHAT_TYPE_SINGLE) {
                message.setChatType(EMMessage.ChatType.GroupChat);
            }
            EMClient.getInstance().chatManager().sendMessage(message);
            // Re-reading the conversation right after sendMessage shows the new message straight
            // away.
            refreshMessages();
        });
    }

    /**
     * The peer's id until its name is known.
     */
    @Override
    protected String setCenterTitle() {
        return getChatId();
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.ico_more;
    }

    @Override
    protected void setRightClick() {
        if (getChatType() == ChatActivity.CHAT_TYPE_SINGLE) {
            // Type 1 opens the single chat's info screen; any other type opens the group info
            // screen.
            ChatInfoActivity.startChatInfoActivity(mActivity, getChatId());
        } else {
            GroupInfoActivity.start(mActivity, getChatId());
        }
    }

    @Override
    public void refreshMessages() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(getChatId());
        mMessages.clear();
        if (conversation != null) {
            // With no conversation yet (nothing sent or received), the list stays empty.
            mMessages.addAll(conversation.getAllMessages());
        }
        mRvMessages.getAdapter().notifyDataSetChanged();
        if (!mMessages.isEmpty()) {
            // Scrolls to the last, newest message. The scroll is skipped when the list is empty,
            // because position -1 is not valid.
            mRvMessages.scrollToPosition(mMessages.size() - 1);
        }
    }

    @Override
    public String getChatId() {
        return getArguments().getString(ChatActivity.BUNDLE_CHAT_ID);
    }

    @Override
    public int getChatType() {
        // getInt returns 0 when the type is missing, and the code treats 0 as a group.
        return getArguments().getInt(ChatActivity.BUNDLE_CHAT_TYPE);
    }

    @Override
    public void setPeerName(String name) {
        ((TextView) getView().findViewById(R.id.tv_toolbar_center)).setText(name);
    }
}
