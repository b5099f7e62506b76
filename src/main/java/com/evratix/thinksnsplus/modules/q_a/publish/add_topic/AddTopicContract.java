/*
 * Ties the add-topic list view and its presenter to the shared list contracts for QATopicBean
 * items; neither adds members of its own.
 */
package com.evratix.thinksnsplus.modules.q_a.publish.add_topic;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;

/**
 * Choosing Q&A topics from the server's list, up to a maximum count.
 */
public interface AddTopicContract {

    interface View extends ITSListView<QATopicBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<QATopicBean> {
    }
}
