package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;

import javax.inject.Inject;

/**
 * The presenter that the conversation component hands to ChooseFriendActivity, over the
 * conversation list's view.
 */
public class ChatPresenter extends BasePresenter<MessageConversationContract.View> {

    @Inject
    public ChatPresenter(MessageConversationContract.View rootView) {
        super(rootView);
    }
}
