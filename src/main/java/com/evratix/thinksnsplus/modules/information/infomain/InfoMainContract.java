/*
 * Contract between the news container screen and its presenter: the presenter loads the categories
 * for the view's kind of news and hands them back through setInfoType.
 */
package com.evratix.thinksnsplus.modules.information.infomain;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.InfoTypeBean;

/**
 * The news of one kind, paged by its subscribed categories.
 */
public interface InfoMainContract {

    interface InfoContainerView extends IBaseView<InfoContainerPresenter> {
        /** The kind of news, such as "blockchain" or "shicao". */
        String getInfoType();

        /**
         * Receives the loaded kind together with its subscribed categories.
         */
        void setInfoType(InfoTypeBean infoTypeBean);
    }

    interface InfoContainerPresenter extends IBasePresenter {
        void getInfoType();
    }
}
