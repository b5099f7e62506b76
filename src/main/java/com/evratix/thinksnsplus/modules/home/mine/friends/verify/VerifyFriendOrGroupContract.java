/*
 * Contract between the request form and its presenter. The view tells whether the target is a
 * group, and the presenter submits.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface VerifyFriendOrGroupContract {
    interface View extends IBaseView<Presenter> {
        /**
         * True when the target is a group to join, false when it is a user to befriend.
         */
        boolean isGroupVerify();
    }

    interface Presenter extends IBasePresenter {
        /**
         * Receives the target id and the reason text exactly as the form holds them.
         */
        void addFriendOrGroup(String targetId, String reason);
    }
}
