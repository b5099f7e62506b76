package com.evratix.thinksnsplus.modules.chat.info.group;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.NoticeItemBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * Pairs the group info screen with its presenter. GroupInfoModule takes the view by this
 * contract's type.
 */
public interface GroupInfoContract {

    /**
     * Implemented by the fragment, which GroupInfoActivity hands to GroupInfoModule.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 获取群组ID
         */
        String getGroupId();

        /**
         * 设置群数据
         */
        void setChatGroupData(ChatGroupBean chatGroupBean);

        /**
         * 设置消息免打扰状态
         *
         * @param isBlock 是否开启免打扰
         */
        void setBlockMessageState(boolean isBlock);

        /**
         * 设置置顶状态
         *
         * @param isStick 是否置顶
         */
        void setStickState(boolean isStick);

        /**
         * 设置群公告
         */
        void setChatGroupNotice(NoticeItemBean noticeItemBean);

        /**
         * 设置管理员/群主
         *
         * @param owner  群主
         * @param admins 管理员
         */
        void setChatGroupOwnerOrAdmin(UserInfoBean owner, List<UserInfoBean> admins);

        /**
         * 设置群成员
         */
        void setChatGroupMember(List<UserInfoBean> userInfoBeans);

        /**
         * 获取群
         */
        ChatGroupBean getChatGroupBean();

        /**
         * 加群成功的回调
         */
        void joinGroupSuccess();
    }

    /**
     * setBolckMessage and setSticks take the wanted end state as a boolean rather than toggling
     * the current one.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 解散群
         */
        void destroyGroup();

        /**
         * 退出群聊
         */
        void leaveGroup();

        /**
         * 请求群信息
         */
        void requestGroupInfo();

        /**
         * 获取群管理人员信息
         *
         */
        void requestGroupMember();

        /**
         * 加入群聊
         */
        void joinChatGroup();

        /**
         * 设置/取消群消息免打扰
         *
         * @param isBlock 是否开启免打扰
         */
        void setBolckMessage(boolean isBlock);

        /**
         * 设置/取消群消息置顶
         *
         * @param isStick 是否置顶
         */
        void setSticks(boolean isStick);

        /**
         * 判断当前登陆用户是否是该群主
         *
         * @param currentUserId 认证用户的 id
         * @return 是否是群主
         */
        boolean isChatGroupOwner(long currentUserId);

        /**
         * 判断当前登陆用户是否是该群管理
         *
         * @param currentUserId 认证用户的 id
         * @return 是否是管理员
         */
        boolean isChatGroupAdminer(long currentUserId);

        /**
         * 修改群名称和简介 (群主)
         */
        void updateGroupInfo(String name, String desc);

        /**
         * 举报群
         */
        void reportGroup(String reason);
    }
}
