/*
 * Defines how the group member list view and its presenter talk to each other. The view reports
 * the group id and which mode it is in through one boolean per mode. The presenter loads and
 * searches members, names their roles, and runs the action that matches the mode.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The members of a group in one of the modes of the list (all members when none holds).
 */
public interface GroupMemberCacheListContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        String getGroupId();

        /** 只看普通成员 (转让群主) */
        boolean isOnlyMember();

        boolean isAddAdminer();

        boolean isDeleteMember();

        boolean isDeleteAdminer();

        boolean isManageMemberMute();

        boolean isInviteFriendToGroup();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        /**
         * Called with the search box's full text on every edit, including the empty string once it
         * is cleared.
         */
        void requestSearchCache(String keyWord);

        /** "群主", "管理员" or null */
        String getGroupMemberRole(Long userId);

        void deleteGroupMember();

        void addGroupAdminer();

        void deleteGroupAdminer();

        void attormGroupOwner(UserInfoBean user);

        /**
         * isMulte true mutes the user and false lifts the mute.
         */
        void setOrCancelMulte(UserInfoBean user, boolean isMulte);

        void inviteFriendToGroup();

        /**
         * The view asks this before any confirm action, and shows an error instead when it returns
         * false.
         */
        boolean isHasSelectedMember();
    }
}
