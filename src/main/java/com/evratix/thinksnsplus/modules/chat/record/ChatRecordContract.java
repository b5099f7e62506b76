/*
 * Pairs a ChatRecord list view, which supplies the conversation and keyword to search, with a list
 * presenter that adds nothing to the base list contract.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.ChatRecord;

public interface ChatRecordContract {
    interface View extends ITSListView<ChatRecord, Presenter> {
        /**
         * 搜索的会话
         */
        String getConversationId();

        /**
         * 搜索的关键词
         */
        String getSearchText();
    }

    interface Presenter extends ITSListPresenter<ChatRecord> {
    }
}
