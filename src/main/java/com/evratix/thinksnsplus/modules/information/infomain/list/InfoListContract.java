/*
 * Contract for a paged article list: on each request the presenter asks the view for a category
 * and a keyword, then sends the rows back.
 */
package com.evratix.thinksnsplus.modules.information.infomain.list;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;

/**
 * A list of news articles: those of a category, or those with a keyword.
 */
public interface InfoListContract {

    interface View extends ITSListView<InfoListDataBean, Presenter> {
        /** The category id, or null for all. */
        String getInfoSmallType();

        /** The keyword searched for, or null. */
        String getKeyword();
    }

    /**
     * Adds no methods of its own to the list and tourist presenter interfaces.
     */
    interface Presenter extends ITSListPresenter<InfoListDataBean>, IBaseTouristPresenter {
    }
}
