/*
 * Loads and changes one chat group for GroupInfoFragment. requestGroupInfo fetches the group and
 * notices. Once the group arrives it calls requestGroupMember, which waits for roles, members and
 * mutes together. It writes them into the IM client's group before the view gets the member list,
 * so later admin checks read fresh data. Join and leave reload the members. Block changes the IM
 * group, stick changes the local stick store. Every request is registered with addSubscrebe on the
 * presenter base.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import android.support.v4.app.Fragment;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.NoticeItemBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.StickLocalSource;
import com.evratix.thinksnsplus.data.source.repository.ChatGroupRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.mine.friends.verify.VerifyFriendOrGroupActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The group from the server, its owner, admins, members and mutes (kept in the IM's group too), its
 * latest notice; joining (or asking to join), leaving, changing, reporting and dissolving; blocking its messages and sticking its chat on
 * this device (in the message list's stick set). Reloads when the roles or notices change elsewhere ("group_update_info").
 */
public class GroupInfoPresenter extends BasePresenter<GroupInfoContract.View> implements GroupInfoContract.Presenter {
    /**
     * Supplies the group, its notices, roles and mutes. It is set by
     * GroupInfoPresenter_MembersInjector after construction.
     */
    ChatInfoRepository chatInfoRepository;
    /**
     * Supplies join, leave, dissolve, update and report calls.
     */
    ChatGroupRepository chatGroupRepository;
    /**
     * Supplies the member list of a group.
     */
    UserInfoRepository userInfoRepository;

    public GroupInfoPresenter(GroupInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestGroupInfo() {
        // Runs in parallel with the notice request below. Only the group request leads on to the
        // members.
        addSubscrebe(chatInfoRepository.getGroupInfo(mRootView.getGroupId())
                .subscribe(new BaseSubscriber2<ChatGroupBean>(mRootView) {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        super.onSuccess(data);
                        // The group bean must reach the view before requestGroupMember, because
                        // isChatGroupOwner reads it back when the members are shown.
                        mRootView.setChatGroupData(data);
                        // The stick state comes only from this device's store, keyed by the id in
                        // the returned group.
                        mRootView.setStickState(new StickLocalSource(mContext).isStick(data.getId()));
                        requestGroupMember();
                    }
                }));
        addSubscrebe(chatInfoRepository.getGroupNotices(mRootView.getGroupId())
                .subscribe(new BaseSubscriber2<List<NoticeItemBean>>(mRootView) {
                    @Override
                    protected void onSuccess(List<NoticeItemBean> data) {
                        super.onSuccess(data);
                        // The first item in the list is shown. An empty list sends null, and the
                        // view shows its "not set" label.
                        mRootView.setChatGroupNotice(data.isEmpty() ? null : data.get(0));
                    }
                }));
    }

    @Override
    public void requestGroupMember() {
        String groupId = mRootView.getGroupId();
        // zip emits once all three sources have emitted, combining their first values. An error in
        // any source goes to the subscriber's error handling instead.
        addSubscrebe(Observable.zip(chatInfoRepository.getGroupRoles(groupId), userInfoRepository.getAllUserInfoListInGroup(groupId),
                chatInfoRepository.getGroupMutes(groupId), (roles, members, muted) -> {
                    List<String> adminIds = new ArrayList<>();
                    List<String> memberIds = new ArrayList<>();
                    // The code expects roles to hold the owner at index 0 and the admins after it.
                    // With roles [owner 3, admin 8, admin 9], the admin ids are "8" and "9".
                    for (UserInfoBean admin : roles.subList(1, roles.size())) {
                        adminIds.add(String.valueOf(admin.getUser_id()));
                    }
                    for (UserInfoBean member : members) {
                        memberIds.add(String.valueOf(member.getUser_id()));
                    }
                    // The IM group is overwritten with the server's owner, admins, members and
                    // mutes, which isChatGroupAdminer and the block state read afterwards.
                    EMClient.getInstance().groupManager().syncGroup(groupId, String.valueOf(roles.get(0).getUser_id()), adminIds, memberIds, muted);
                    // The admin row is filled here, before the member row, which is filled in
                    // onSuccess.
                    mRootView.setChatGroupOwnerOrAdmin(roles.get(0), roles.subList(1, roles.size()));
                    return members;
                })
                .subscribe(new BaseSubscriber2<List<UserInfoBean>>(mRootView) {
                    @Override
                    protected void onSuccess(List<UserInfoBean> members) {
                        super.onSuccess(members);
                        mRootView.setChatGroupMember(members);
                        // This read comes after syncGroup above, so it sees the synced group.
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
                        mRootView.setBlockMessageState(group.isMsgBlocked());
                    }
                }));
    }

    @Override
    public void joinChatGroup() {
        // The loading indicator appears when the request is subscribed.
        addSubscrebe(chatGroupRepository.joinGroup(mRootView.getGroupId(), AppApplication.getMyUserId())
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<Object>(mRootView) {
                    @Override
                    protected void onSuccess(Object data) {
                        super.onSuccess(data);
                        mRootView.joinGroupSuccess();
                        // Reloading the members updates mIsMember, so the button changes from join
                        // to leave.
                        requestGroupMember();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Code 504: the group asks for verification, so the verify screen opens for it.
                        if (code == 504) {
                            VerifyFriendOrGroupActivity.startVerifyActivity(((Fragment) mRootView).getContext(), mRootView.getGroupId(), true);
                        } else {
                            super.onFailure(message, code);
                        }
                    }
                }));
    }

    @Override
    public void leaveGroup() {
        addSubscrebe(chatGroupRepository.leaveGroup(mRootView.getGroupId(), AppApplication.getMyUserId())
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<Object>(mRootView) {
                    @Override
                    protected void onSuccess(Object data) {
                        super.onSuccess(data);
                        // The second argument also removes the stored messages of the group's
                        // conversation.
                        EMClient.getInstance().chatManager().deleteConversation(mRootView.getGroupId(), true);
                        mRootView.showSnackSuccessMessage("已退出群聊");
                        // The reloaded member list no longer contains this user, so the screen
                        // switches back to the join state.
                        requestGroupMember();
                    }
                }));
    }

    @Override
    public void destroyGroup() {
        addSubscrebe(chatGroupRepository.destroyGroup(mRootView.getGroupId())
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        super.onSuccess(data);
                        // The conversation and the IM group are removed only after the server
                        // confirms. The server's message is then shown.
                        EMClient.getInstance().chatManager().deleteConversation(mRootView.getGroupId(), true);
                        EMClient.getInstance().groupManager().removeGroup(mRootView.getGroupId());
                        mRootView.showSnackSuccessMessage(data);
                    }
                }));
    }

    @Override
    public void setBolckMessage(boolean isBlock) {
        try {
            // Blocking changes only the IM client's group setting. No server request is made here.
            if (isBlock) {
                EMClient.getInstance().groupManager().blockGroupMessage(mRootView.getGroupId());
            } else {
                EMClient.getInstance().groupManager().unblockGroupMessage(mRootView.getGroupId());
            }
            // On success, the switch is set to the state asked for.
            mRootView.setBlockMessageState(isBlock);
        } catch (HyphenateException e) {
            // On failure, the switch flips back, because the user's press already moved it.
            mRootView.setBlockMessageState(!isBlock);
            mRootView.showSnackErrorMessage(e.getMessage());
        }
    }

    @Override
    public void setSticks(boolean isStick) {
        // The stick state is kept only on this device and applied at once.
        new StickLocalSource(mContext).setStick(mRootView.getGroupId(), isStick);
        mRootView.setStickState(isStick);
    }

    @Override
    public boolean isChatGroupOwner(long currentUserId) {
        ChatGroupBean group = mRootView.getChatGroupBean();
        // Returns false until the group has loaded. Ids are compared as numbers against the owner
        // in the group bean.
        return group != null && group.getOwner() == currentUserId;
    }

    @Override
    public boolean isChatGroupAdminer(long currentUserId) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(mRootView.getGroupId());
        // The IM admin list holds string ids, so the numeric id is converted first. For example,
        // 12 matches "12".
        return group != null && group.getAdminList().contains(String.valueOf(currentUserId));
    }

    @Override
    public void updateGroupInfo(String name, String desc) {
        addSubscrebe(chatGroupRepository.updateGroup(mRootView.getGroupId(), name, desc)
                .subscribe(new BaseSubscriber2<ChatGroupBean>(mRootView) {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        super.onSuccess(data);
                        // The view shows the group the server returns, not the text typed in.
                        mRootView.setChatGroupData(data);
                    }
                }));
    }

    @Override
    public void reportGroup(String reason) {
        addSubscrebe(chatGroupRepository.reportGroup(mRootView.getGroupId(), reason)
                .subscribe(new BaseSubscriber2<String>(mRootView) {
                    @Override
                    protected void onSuccess(String data) {
                        super.onSuccess(data);
                        // The server's reply text is shown as the success message.
                        mRootView.showSnackSuccessMessage(data);
                    }
                }));
    }

    /**
     * Reacts to the "group_update_info" event on the main thread. The boolean is ignored, and
     * everything is reloaded, including the members through requestGroupInfo.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "group_update_info")
    public void onGroupUpdated(boolean changed) {
        requestGroupInfo();
    }
}
