package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The home container: bottom tabs over the home, info, message and mine screens.
 */
public interface HomeContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        /**
         * Refreshes the signed-in user from the server into the local user table; nothing for a
         * tourist.
         */
        void updateCurrentUserInfo();
    }
}
