/*
 * Pairs the group list screen with its presenter; the presenter adds nothing to the base list
 * contract.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;

/**
 * The chat groups the current user belongs to, filtered by the search text.
 */
public interface MessageGroupContract {
    interface View extends ITSListView<ChatGroupBeanForGroupList, Presenter> {
        /**
         * MessageGroupListFragment returns the search box text trimmed.
         */
        String getSearchKeyWord();
    }

    interface Presenter extends ITSListPresenter<ChatGroupBeanForGroupList> {
    }
}
