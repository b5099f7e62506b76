/*
 * Pairs the certification screen's view and presenter: the presenter is asked through
 * requestCertification, and the view takes a list through setCertification.
 */
package com.evratix.thinksnsplus.modules.certification;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;

import java.util.List;

public interface MyCertificationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * MyCertificationFragment keeps this list and matches its entries by category name.
         */
        void setCertification(List<UserCertificationInfo> certificationInfos);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 请求用户认证
         */
        void requestCertification();
    }
}
