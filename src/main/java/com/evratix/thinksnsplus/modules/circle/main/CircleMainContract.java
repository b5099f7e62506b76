/*
 * Plain list contract for CircleInfo items; neither side adds methods to the base list view or
 * presenter.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleInfo;

/**
 * The list of all communities.
 */
public interface CircleMainContract {
    interface View extends ITSListView<CircleInfo, Presenter> {
    }

    interface Presenter extends ITSListPresenter<CircleInfo> {
    }
}
