/*
 * Joins a comment list view, which names the post and reacts to a sent comment, with a list
 * presenter that can also send a comment's text.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.comment;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

/**
 * The comments under a post, and writing one.
 */
public interface DynamicCommentContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /** The post whose comments are listed. */
        Long getDynamicId();

        /** The comment is sent: the box empties and the list loads again. */
        void sendCommentSuccess();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        /**
         * Receives the raw text from the fragment's comment box.
         */
        void sendComment(String content);
    }
}
