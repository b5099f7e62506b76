/*
 * A list view of FriendReviewBean rows, paired with a presenter that loads them and answers any
 * one of them.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;

/**
 * The friend requests the current user received, and the requests to join the groups the user
 * owns, to accept or refuse.
 */
public interface NotificationReviewContract {
    interface View extends ITSListView<FriendReviewBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<FriendReviewBean> {
        /**
         * agree true accepts the request and false refuses it; on success the request leaves the
         * view's list.
         */
        void review(FriendReviewBean review, boolean agree);
    }
}
