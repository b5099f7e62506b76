/*
 * The view tells the presenter which kind to load through getNotificationType and gets
 * NotificationBean rows back through the base list-view callbacks. The presenter adds nothing
 * beyond the base list operations.
 */
package com.evratix.thinksnsplus.modules.home.message.notificationall;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.NotificationBean;

/**
 * The signed-in user's notices of one kind.
 */
public interface NotificationAllContract {
    interface View extends ITSListView<NotificationBean, Presenter> {
        /**
         * like, comment, at or system
         */
        String getNotificationType();
    }

    interface Presenter extends ITSListPresenter<NotificationBean> {
    }
}
