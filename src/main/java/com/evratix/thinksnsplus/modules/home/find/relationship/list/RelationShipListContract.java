/*
 * Pairs the relationship list view with its presenter over UserInfoBean rows. The view exposes the
 * relationship type and keywords, which the presenter reads on every request.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface RelationShipListContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        String getRelationShipType();

        String getKeywords();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }

}
