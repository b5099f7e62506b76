/*
 * Pairs a view that shows one CircleInfo with a presenter that fetches a community by its id.
 */
package com.evratix.thinksnsplus.modules.circle.detailv2;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleInfo;

/**
 * A community's page: the community as the server has it.
 */
public interface CircleDetailContract {
    interface View extends IBaseView<Presenter> {
        void setCircleInfo(CircleInfo circleInfo);
    }

    interface Presenter extends IBasePresenter {
        void getCircleInfo(long circleId);
    }
}
