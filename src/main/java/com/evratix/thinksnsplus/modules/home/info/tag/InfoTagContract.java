/*
 * Defines the two-way link for the info-tag screen: the presenter's getInfoTagList loads tags and
 * hands them to the view through setInfoTagList.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;

import java.util.List;

public interface InfoTagContract {
    interface View extends IBaseView<Presenter> {
        void setInfoTagList(List<InfoTagBean> data);
    }

    interface Presenter extends IBasePresenter {
        void getInfoTagList();
    }
}
