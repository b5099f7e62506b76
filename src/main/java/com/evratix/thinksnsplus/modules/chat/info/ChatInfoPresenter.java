/*
 * Clears the local IM history of a one-to-one chat. It looks the conversation up by the view's
 * chat id and then reports success on the view.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

/**
 * The conversation with one user as the IM keeps it.
 */
public class ChatInfoPresenter extends BasePresenter<ChatInfoContract.View> implements ChatInfoContract.Presenter {

    public ChatInfoPresenter(ChatInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void clearMessages() {
        // getConversation can return null when no conversation exists locally yet, for example a
        // chat with no messages.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mRootView.getChatId());
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        // The success message appears even when nothing was cleared.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.clean_success));
    }
}
