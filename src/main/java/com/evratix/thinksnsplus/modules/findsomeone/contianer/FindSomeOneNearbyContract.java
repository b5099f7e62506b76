package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.NearbyBean;

/**
 * People near the current location.
 */
public interface FindSomeOneNearbyContract {
    interface View extends ITSListView<NearbyBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<NearbyBean> {
    }
}
