/*
 * The view reports whether a group is being set and shows the chosen way; the presenter supplies
 * the signed-in user and sends the chosen way. The fragment's choices are 0, 1 and 2.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Who may add the signed-in user as a friend (0 anyone, 1 with verification, 2 nobody), or the
 * same for a chat group when the screen is given one.
 */
public interface SettingPrivacyContract {

    interface View extends IBaseView<Presenter> {
        /** The group whose privacy is set, or null for the user's own setting. */
        ChatGroupBean getChatGroupBean();

        /**
         * Checks the choice for the given way; the fragment also calls it with the stored value on
         * start.
         */
        void settingSuccess(int way);
    }

    interface Presenter extends IBasePresenter {
        UserInfoBean getCurrentUser();

        void settingAddFriendOrGroupWay(int way);
    }
}
