/*
 * Declares the contract between the chat info screen and its presenter. The view only hands out
 * the id of the other party, and the presenter uses that id to clear the conversation.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface ChatInfoContract {
    /**
     * The id returned here is the key the presenter uses to look up the IM conversation.
     */
    interface View extends IBaseView<Presenter> {
        /** 聊天对象的 id */
        String getChatId();
    }

    /**
     * Exposes one action, run by the screen's clear button.
     */
    interface Presenter extends IBasePresenter {
        /** 清空聊天记录 */
        void clearMessages();
    }
}
