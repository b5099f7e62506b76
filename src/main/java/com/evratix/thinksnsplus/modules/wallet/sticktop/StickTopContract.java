/*
 * Contract of the pin screen: the presenter sends the target id, days and amount, and on success
 * calls the view's stickTopSuccess.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Paying to pin a post to the top for some days.
 */
public interface StickTopContract {
    /**
     * stickTopSuccess is the only result callback; failures go through whatever IBaseView reports.
     */
    interface View extends IBaseView<Presenter> {
        void stickTopSuccess();
    }

    interface Presenter extends IBasePresenter {
        void stickTop(Long id, int day, long amount);
    }
}
