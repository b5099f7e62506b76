package com.evratix.thinksnsplus.modules.certification.expert;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;

/**
 * Sending a certification application; the view is a TSFragment whose screen closes once sent.
 */
public interface ExpertCertificationContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        void sendCertification(SendCertificationBean bean);
    }
}
