/*
 * Sets out the two sides of a post list screen: the view tells which posts to list and shows
 * confirmations, and the presenter pages the list and acts on the post whose action panel was
 * opened.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;

/**
 * A list of posts of one kind, and what is done to a post from its action panel.
 */
public interface DynamicContract {

    interface View<P extends Presenter> extends ITSListView<DynamicDetailBeanV2, P> {
        /** The kind of posts listed, such as "new". */
        String getDynamicType();

        /** The user whose posts are listed, or null. */
        Long getUserId();

        /** True: the bottom of the screen shows again, the action panel that covered it goes away. */
        void showBottomView(boolean isShow);

        /** Asks whether the post is to be deleted. */
        void showDeleteTipPopupWindow(DynamicDetailBeanV2 dynamicBean);
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBeanV2> {
        /** The post the action panel was opened for. */
        void setCurrentDynamic(DynamicDetailBeanV2 dynamicBean);

        /** An action of the panel, on the current post. */
        void onStart(Share share);

        /**
         * The position is the index of the row the follow button was pressed on.
         */
        void handleFollow(DynamicDetailBeanV2 data, int position);

        /**
         * Called once the user confirms the delete prompt.
         */
        void deleteDynamic(DynamicDetailBeanV2 dynamicBean);
    }
}
