package com.evratix.thinksnsplus.modules.chat;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ChatContract {
    interface View extends IBaseView<Presenter> {
        String getChatId();

        int getChatType();

        /**
         * Titles the conversation with its peer.
         */
        void setPeerName(String name);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Finds the name of the conversation's peer.
         */
        void requestPeer();
    }
}
