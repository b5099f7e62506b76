/*
 * Loads the user's friends from the server as rows of the conversation list. It also sends a
 * shared letter to the chosen friend as an IM text message and opens that chat. requestNetData
 * turns each friend into a MessageItemBeanV2 whose conversation id is the friend's user id.
 * sendLetter later uses the same id as the message recipient and the chat to open. There is no
 * local cache, so the list comes only from the network.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter that the conversation component hands to ChooseFriendActivity, over its friend
 * list (a view of the conversation kind, one row a friend to write to): the user's friends from
 * the server, and the letter sent to the one chosen through the IM.
 */
public class ChatPresenter extends BasePresenter<MessageConversationContract.View> implements ITSListPresenter<MessageItemBeanV2> {

    @Inject
    public ChatPresenter(MessageConversationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A new source over the app's service manager is created on every request.
        FriendPresenterSource friendSource = new FriendPresenterSource(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        // maxId is not read, so every load or load-more asks for the whole friend list.
        addSubscrebe(friendSource.getAllFriendInfoList()
                .subscribe(new BaseSubscriber<List<FriendInfoBean>>() {
                    @Override
                    protected void onSuccess(List<FriendInfoBean> data) {
                        List<MessageItemBeanV2> friends = new ArrayList<>();
                        for (FriendInfoBean friend : data) {
                            MessageItemBeanV2 item = new MessageItemBeanV2();
                            // The user id becomes the conversation id as a string, e.g. user 42
                            // gives "42", which sendLetter then uses as the recipient.
                            item.setConversationId(String.valueOf(friend.getUser_info().getUser_id()));
                            item.setUserInfo(friend.getUser_info());
                            friends.add(item);
                        }
                        // The same isLoadMore flag is passed back, so the list base decides
                        // whether to replace or append.
                        mRootView.onNetResponseSuccess(friends, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The subscriber's own error handling runs before the view is told.
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    /**
     * Sends the letter to the friend as an IM message, then opens the chat with them.
     */
    public void sendLetter(Letter letter, MessageItemBeanV2 friend) {
        // The text comes from a string resource formatted with the letter's name and content, and
        // it is addressed to the friend's conversation id.
        EMMessage message = EMMessage.createTxtSendMessage(
                mContext.getString(R.string.chat_letter_text, letter.getName(), letter.getContent()), friend.getConversationId());
        // The sender is set to the signed-in user's id as a string.
        message.setFrom(String.valueOf(AppApplication.getMyUserId()));
        EMClient.getInstance().chatManager().sendMessage(message);
        // Opens the single chat once sending has started, without waiting for the send to finish.
        ChatActivity.startChatActivity(mContext, friend.getConversationId(), ChatActivity.CHAT_TYPE_SINGLE);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<MessageItemBeanV2> data, boolean isLoadMore) {
        // Nothing is stored locally.
        return false;
    }
}
