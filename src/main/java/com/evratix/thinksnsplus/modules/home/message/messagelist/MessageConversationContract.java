/*
 * Pairs a conversation list view with a presenter. The view shows the like, comment and mention
 * counts plus one system notice, and reports the search text. The presenter loads the list,
 * fetches those counts and toggles whether a conversation is stuck on top.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.NotificationBean;

/**
 * 消息: the conversations, and the unread counts of the header.
 */
public interface MessageConversationContract {
    interface View<T extends MessageItemBeanV2, P> extends ITSListView<T, P> {
        /**
         * Counts come in the order like, comment, at. MessageConversationPresenter never passes a
         * null notice.
         */
        void setNotificationCount(int likeCount, int commentCount, int atCount, NotificationBean notificationBean);

        /** The search box's text: the rows whose name or last text hold it are shown. */
        String getSearchKeyWord();
    }

    interface Presenter<T> extends ITSListPresenter<T> {
        /**
         * Asks the server for the unread likes, comments, mentions and the latest system notice.
         */
        void checkNotificationCount();

        /**
         * Sticks the conversation on top, or takes it down again.
         */
        void setSticks(T item);
    }
}
