/*
 * Finds names for a conversation. requestPeer gathers the user ids involved: the current user, the
 * peer in a single chat, and every sender in the IM conversation. It asks the server for them,
 * stores the result in the local user table, and then has the view set its title and redraw so
 * message rows pick up the names. For a group it also runs requestGroup, which sets the title from
 * the stored group first and again from the server. Both requests are subscriptions registered
 * through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.chat;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupLocalSource;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The conversation's peer: a user (single chat) as the server has them, or a group, kept in the
 * chat-group source; and the senders of its messages, kept in the local user table.
 */
public class ChatPresenter extends BasePresenter<ChatContract.View> implements ChatContract.Presenter {
    private final UserInfoRepository mUserInfoRepository;
    private final ChatInfoRepository mChatInfoRepository;
    private final ChatGroupLocalSource mChatGroupSource;

    public ChatPresenter(ChatContract.View rootView, UserInfoRepository userInfoRepository,
            ChatInfoRepository chatInfoRepository, ChatGroupLocalSource chatGroupSource) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
        mChatInfoRepository = chatInfoRepository;
        mChatGroupSource = chatGroupSource;
    }

    @Override
    public void requestPeer() {
        String id = mRootView.getChatId();
        boolean single = mRootView.getChatType() == ChatActivity.CHAT_TYPE_SINGLE;
        // A LinkedHashSet keeps first-seen order and drops repeats. With current user 5, peer 9
        // and messages from 5, 9, 9, the request asks for [5, 9].
        Set<Long> users = new LinkedHashSet<>();
        users.add(AppApplication.getMyUserId());
        if (single) {
            // In a single chat the id must be a numeric user id; otherwise Long.parseLong throws
            // NumberFormatException.
            users.add(Long.parseLong(id));
        } else {
            requestGroup(id);
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.getFrom() != null) {
                    // Senders must be numeric ids, which is what ChatFragment sets on outgoing
                    // messages.
                    users.add(Long.parseLong(message.getFrom()));
                }
            }
        }
        addSubscrebe(mUserInfoRepository.getUserInfo(new ArrayList<>(users))
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        userInfoBeanSource.saveUserInfo(data.toArray(new UserInfoBean[0]));
                        UserInfoBean peer = userInfoBeanSource.getUserInfoById(id);
                        // In a group chat the id is not a user, so the title is left to
                        // requestGroup. The messages are redrawn in either case.
                        if (single && peer != null) {
                            mRootView.setPeerName(peer.getName());
                        }
                        mRootView.refreshMessages();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /** The group's name: the one kept here at once, then the server's, which is kept. */
    private void requestGroup(String id) {
        ChatGroupBean known = mChatGroupSource.getChatGroupById(id);
        if (known != null) {
            // Showing the stored name first gives the title something readable while the server
            // request is pending.
            mRootView.setPeerName(known.getName());
        }
        addSubscrebe(mChatInfoRepository.getGroupInfo(id)
                .subscribe(new BaseSubscriber<ChatGroupBean>() {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        // Saved before being displayed, so the next time the chat opens it starts
                        // with this name.
                        mChatGroupSource.saveChatGroup(data);
                        mRootView.setPeerName(data.getName());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
