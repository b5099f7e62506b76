/*
 * Defines how the group-role screen's list view and its presenter talk to each other. The view
 * supplies the group id and can close its loading view, and the presenter changes members' roles
 * row by row.
 */
package com.evratix.thinksnsplus.modules.chat.info.role;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.SetMemberRoleBean;

/**
 * The roles of a group: the owner, then each role with its members and an "add" entry.
 */
public interface SetMemberRoleContract {
    interface View extends ITSListView<SetMemberRoleBean, Presenter> {
        /**
         * The id of the group whose roles are listed.
         */
        String getGroupId();

        /**
         * Hides the centre loading view once a role change has finished.
         */
        void closeLoadingView();
    }

    interface Presenter extends ITSListPresenter<SetMemberRoleBean> {
        /** Takes the row's member out of its role. */
        void deleteRole(SetMemberRoleBean setRoleBean);

        /** Gives the row's member its role. */
        void addRole(SetMemberRoleBean memberRoleBean);

        /** Whether the user is the owner or an admin. */
        boolean isExitInRole(Long id);
    }
}
