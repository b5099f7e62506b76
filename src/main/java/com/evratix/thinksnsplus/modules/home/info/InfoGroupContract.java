/*
 * The contract between the info-group screen and its presenter: the view adds nothing to
 * IBaseView, and the presenter adds banner-advert lookup on top of IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.home.info;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

public interface InfoGroupContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * InfoGroupFragment treats a null and an empty result alike and leaves the banner
         * untouched.
         */
        List<RealAdvertListBean> getBannerAdvert();


    }
}
