/*
 * Contract between the conversation screen and its presenter. The view supplies the chat id and
 * type and shows the peer name and the messages; the presenter looks up the names.
 */
package com.evratix.thinksnsplus.modules.chat;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ChatContract {
    interface View extends IBaseView<Presenter> {
        /**
         * For single chats this is a user id, which the presenter parses as a number; for group
         * chats it is a group id.
         */
        String getChatId();

        int getChatType();

        /**
         * Titles the conversation with its peer.
         */
        void setPeerName(String name);

        /**
         * Shows the conversation's messages as the IM holds them, the newest at the bottom.
         */
        void refreshMessages();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Finds the name of the conversation's peer (a user or a group) and of its senders.
         */
        void requestPeer();
    }
}
