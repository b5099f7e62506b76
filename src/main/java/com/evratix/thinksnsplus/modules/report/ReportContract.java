/*
 * The fragment sends a resource and a reason through report; the presenter calls reportSuccess on
 * the view when the request succeeds.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Reporting a post with a reason.
 */
public interface ReportContract {
    interface View extends IBaseView<Presenter> {
        void reportSuccess();
    }

    interface Presenter extends IBasePresenter {
        void report(ReportResourceBean resource, String reason);
    }
}
