/*
 * Presenter for the group member list: it loads a group's members, trims or re-marks them
 * according to the mode the view reports, and runs member, admin, mute, owner-transfer and invite
 * actions. requestNetData runs getGroupMemberObservable on an IO thread, stores the result in
 * userInfoList and hands it to the view. Search and the selection-based actions read that stored
 * list, so they need a successful load first. Roles come from the Hyphenate client's local group:
 * the owner from the group itself, admins from memberRoles, which every load refills.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * @Describe 缓存的用户管理
 */
@FragmentScoped
public class GroupMemberCacheListPresenter extends BasePresenter<GroupMemberCacheListContract.View>
        implements GroupMemberCacheListContract.Presenter {

    /**
     * The last list delivered by a successful load, null until then. In invite mode it holds
     * friends instead of members. The isSelected flags on these beans are what the actions and
     * isHasSelectedMember read.
     */
    private List<UserInfoBean> userInfoList=null;

    /**
     * Maps admin ids to 1. Only entries from the Hyphenate admin list are put here; the owner is
     * checked against the group directly.
     */
    private HashMap<Long,Integer> memberRoles=new HashMap<>();

    @Inject
    UserInfoRepository groupRepository;

    @Inject
    GroupRepository groupMemberRepository;

    @Inject
    DraftLocalSource userInfoRepository;

    @Inject
    StarFriendSource friendInfoRepository;

    @Inject
    public GroupMemberCacheListPresenter(GroupMemberCacheListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {
        addSubscription(getGroupMemberObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mView.showCenterLoadingV2( "正在获取群成员..."))
                .subscribe(new BaseSubscriber2<List<UserInfoBean>>(mView) {
                    @Override
                    protected void onSuccess(List<UserInfoBean> list) {
                        super.onSuccess(list);
                        // The list is stored before the view is told, so a search or action
                        // started from the view callback sees the new list.
                        userInfoList=list;
                        mView.onNetResponseSuccess(list,isRefresh);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> datas, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestSearchCache(String keyWord) {
        // An empty keyword restores the full list. Otherwise the match is a case-sensitive
        // substring test on the user name. Before a load has succeeded there is nothing to search.
        if (userInfoList == null) {
            return;
        }
        if (TextUtils.isEmpty(keyWord)){
            mView.onNetResponseSuccess(userInfoList,false);
        }else {
            // A new list is built, so userInfoList keeps every entry for the next search. For
            // example, the keyword "Li" keeps "Li Wei" and "Ali" but not "lily".
            List<UserInfoBean> searchList=new ArrayList<>();
            for (UserInfoBean user:userInfoList){
                if (user.getName().contains(keyWord)){
                    searchList.add(user);
                }
            }
            mView.onNetResponseSuccess(searchList,false);
        }
    }

    @Override
    protected boolean useCache() {
        return true;
    }

    @Override
    public String getGroupMemberRole(Long userId) {
        if (EMClient.getInstance().groupManager().getGroup(mView.getGroupId())!=null
                && EMClient.getInstance().groupManager().getGroup(mView.getGroupId()).getOwner().equals(String.valueOf(userId)))
            return "群主";
        else
            return memberRoles.get(userId)==null ? null :"管理员";
    }

    @Override
    public void deleteGroupMember() {
        addSubscription(Observable.just(userInfoList)
                .flatMap(new Func1<List<UserInfoBean>, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(List<UserInfoBean> userInfoBeans) {
                        // Joins the selected ids by putting a comma before each one and then
                        // dropping the first character. For example, ids 5 and 9 give ",5,9" and
                        // then "5,9".
                        StringBuilder userId=new StringBuilder();
                        for (UserInfoBean user:userInfoBeans){
                            if (user.getIsSelected()==1){
                               userId.append(",");
                               userId.append(user.getUser_id());
                            }
                        }
                        userId.deleteCharAt(0);
                        return groupMemberRepository.removeGroupMember(
                                mView.getGroupId(), userId.toString());
                    }
                })
                .doOnSubscribe(() -> mView.showCenterLoadingV2( "请稍后..."))
                .subscribe(new BaseSubscriber2<Object>(mView) {
                    @Override
                    protected void onSuccess(Object o) {
                        super.onSuccess(o);
                        // On success the chat screen for this group is opened with the value 2, as
                        // the other list-changing actions here do.
                        ChatActivity.startChatActivity(mContext,mView.getGroupId(), 2);
                    }
                }));
    }

    @Override
    public void addGroupAdminer() {
        addSubscription(Observable.just(userInfoList)
                .flatMap(new Func1<List<UserInfoBean>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<UserInfoBean> userInfoBeans) {
                        StringBuilder userId=new StringBuilder();
                        for (UserInfoBean user:userInfoBeans){
                            if (user.getIsSelected()==1){
                                userId.append(",");
                                userId.append(user.getUser_id());
                            }
                        }
                        userId.deleteCharAt(0);
                        return groupMemberRepository.addGroupRole(
                                mView.getGroupId(), userId.toString(),String.valueOf(1));
                    }
                })
                .doOnSubscribe(() -> mView.showCenterLoadingV2( "请稍后..."))
                .subscribe(new BaseSubscriber2<String>(mView) {
                    @Override
                    protected void onSuccess(String data) {
                        super.onSuccess(data);
                        ChatActivity.startChatActivity(mContext,mView.getGroupId(), 2);
                    }
                }));
    }

    @Override
    public void deleteGroupAdminer() {
        addSubscription(Observable.just(userInfoList)
                .flatMap(new Func1<List<UserInfoBean>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<UserInfoBean> userInfoBeans) {
                        StringBuilder userId=new StringBuilder();
                        for (UserInfoBean user:userInfoBeans){
                            if (user.getIsSelected()==1){
                                userId.append(",");
                                userId.append(user.getUser_id());
                            }
                        }
                        userId.deleteCharAt(0);
                        return groupMemberRepository.removeRole(
                                mView.getGroupId(), userId.toString(),String.valueOf(1));
                    }
                })
                .doOnSubscribe(() -> mView.showCenterLoadingV2( "请稍后..."))
                .subscribe(new BaseSubscriber2<String>(mView) {
                    @Override
                    protected void onSuccess(String data) {
                        super.onSuccess(data);
                        ChatActivity.startChatActivity(mContext,mView.getGroupId(), 2);
                    }
                }));
    }

    @Override
    public void attormGroupOwner(UserInfoBean user) {
        addSubscription(groupMemberRepository.updateSimpleGroup(
                mView.getGroupId(),null,null
                ,String.valueOf(user.getUser_id()),false)
                .doOnSubscribe(() -> mView.showCenterLoadingV2( "请稍后..."))
                .subscribe(new BaseSubscriber2<ChatGroupBean>(mView) {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        super.onSuccess(data);
                        userInfoRepository.saveChatGroup(data);
                        ChatActivity.startChatActivity(mContext,mView.getGroupId(), 2);
                    }
                }));
    }

    @Override
    public void setOrCancelMulte(UserInfoBean user, boolean isMulte) {
       addSubscription((isMulte ? groupMemberRepository.openBannedPost(
                      mView.getGroupId(), String.valueOf(user.getUser_id()),"",user.getName()) :
                       groupMemberRepository.removeBannedPost(
                              mView.getGroupId(), String.valueOf(user.getUser_id()),user.getName()))
               .doOnSubscribe(() -> mView.showCenterLoadingV2( "请稍后..."))
               .subscribe(new BaseSubscriber2<String>(mView) {
                   @Override
                   protected void onSuccess(String data) {
                       super.onSuccess(data);
                   }
               }));
    }

    @Override
    public void inviteFriendToGroup() {
        addSubscription(Observable.just(userInfoList)
                .flatMap(new Func1<List<UserInfoBean>, Observable<Object>>() {
                    @Override
                    public Observable<Object> call(List<UserInfoBean> userInfoBeans) {
                        StringBuilder userId=new StringBuilder();
                        for (UserInfoBean user:userInfoBeans){
                            if (user.getIsSelected()==1){
                                userId.append(",");
                                userId.append(user.getUser_id());
                            }
                        }
                        userId.deleteCharAt(0);
                        return groupMemberRepository.addGroupMember(
                                mView.getGroupId(), userId.toString());
                    }
                })
                .doOnSubscribe(() -> mView.showCenterLoadingV2( "请稍后..."))
                .subscribe(new BaseSubscriber2<Object>(mView) {
                    @Override
                    protected void onSuccess(Object data) {
                        super.onSuccess(data);
                        ChatActivity.startChatActivity(mContext,mView.getGroupId(), 2);
                    }
                }));
    }

    /**
     * Loads every member of the view's group and then applies each mode check in turn. The checks
     * are separate ifs, so when the view reports several modes they stack, each working on the
     * list the one before left. In requestNetData this map runs on the IO thread, where the
     * blocking Hyphenate calls below run too.
     */
    protected Observable<List<UserInfoBean>> getGroupMemberObservable(){
        return groupRepository.getAllUserInfoListInGroup(mView.getGroupId())
                .map(new Func1<List<UserInfoBean>, List<UserInfoBean>>() {
                    @Override
                    public List<UserInfoBean> call(List<UserInfoBean> userInfoBeans) {
                        // Taken from the local Hyphenate group cache; a group not kept there
                        // yet has no admins to mark.
                        EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(mView.getGroupId());
                        // Cleared and refilled before any role check below, because
                        // getGroupMemberRole reads it. Without the clear, a member no longer in
                        // the admin list would still count as an admin.
                        memberRoles.clear();
                        //设置管理员
                        for (String member : emGroup == null ? new ArrayList<String>() : emGroup.getAdminList()) {
                            // Admin entries are parsed as numeric ids so they match the Long keys
                            // that getGroupMemberRole looks up.
                            memberRoles.put(Long.parseLong(member),1);
                        }
                        //去除不能进行的操作
                        if (mView.isOnlyMember() || mView.isAddAdminer()) {
                            // In plain-member or add-admin mode, anyone with a role, meaning the
                            // owner and every admin, is dropped.
                            List<UserInfoBean> removeList = new ArrayList<>();
                            for (UserInfoBean user : userInfoBeans) {
                                if (getGroupMemberRole(user.getUser_id()) != null) {
                                    removeList.add(user);
                                }
                            }
                            // Removals are collected first and applied after the loop, because
                            // removing inside a for-each over an ArrayList throws
                            // ConcurrentModificationException.
                            userInfoBeans.removeAll(removeList);
                        }
                        //删除成员,不能删除群主
                        if (mView.isDeleteMember()){
                            for (UserInfoBean user : userInfoBeans) {
                                if ("群主".equals(getGroupMemberRole(user.getUser_id()))) {
                                    // The owner is marked -1, which no action counts as selected.
                                    // The loop stops at the first owner it finds.
                                    user.setIsSelected(-1);
                                    break;
                                }
                            }
                        }
                        //删除管理员
                        if (mView.isDeleteAdminer()) {
                            List<UserInfoBean> adminList = new ArrayList<>();
                            for (UserInfoBean user : userInfoBeans) {
                                if ("管理员".equals(getGroupMemberRole(user.getUser_id()))) {
                                    adminList.add(user);
                                }
                            }
                            // The list is refilled in place, so the same list object now holds
                            // only the admins.
                            userInfoBeans.clear();
                            userInfoBeans.addAll(adminList);
                        }
                        //禁言列表
                        if(mView.isManageMemberMute()){
                            // Only the first 2000 mute entries are fetched (page 1). If the fetch
                            // fails, the load fails with it rather than show everyone unmuted.
                            List<String> mutedList=new ArrayList<>();
                            try {
                                Map<String, Long> emMutedList=EMClient.getInstance()
                                        .groupManager().fetchGroupMuteList(mView.getGroupId(),1,2000);
                                for (String muted:emMutedList.keySet()){
                                    mutedList.add(muted);
                                }
                            } catch (HyphenateException e) {
                                throw Exceptions.propagate(e);
                            }
                            // Marks each member 1 if their id string is among the muted keys and 0
                            // otherwise, with the owner set to -1. For example, muted keys {"7"}
                            // mark user 7 as 1 and user 8 as 0.
                            for (UserInfoBean user:userInfoBeans){
                                if ("群主".equals(getGroupMemberRole(user.getUser_id()))) {
                                    user.setIsSelected(-1);
                                    continue;
                                }
                                user.setIsSelected(mutedList.contains(String.valueOf(user.getUser_id())) ? 1 : 0);
                            }
                        }
                        //邀请好友
                        if (mView.isInviteFriendToGroup()){
                            List<UserInfoBean> friendList = new ArrayList<>();
                            boolean isInGroup;
                            // Friends come from the local cache, and friends without user info are
                            // skipped. Ids are compared as long values, not as Long objects. For
                            // example, friends 3 and 4 with member 3 leave only friend 4, reset to
                            // isSelected 0.
                            for ( FriendInfoBean friend : friendInfoRepository.getMultiDataFromCache()) {
                                if ( friend.getUser_info ( ) == null )
                                    continue;
                                isInGroup = false;
                                for ( UserInfoBean user : userInfoBeans ) {
                                    if ( friend.getUser_info().getUser_id().longValue() == user.getUser_id().longValue()){
                                        isInGroup = true;
                                        break;
                                    }
                                }
                                if ( !isInGroup ) {
                                    friend.getUser_info().setIsSelected(0);
                                    friendList.add ( friend.getUser_info() );
                                }
                            }
                            // The member list is replaced by the friends not yet in it, so the
                            // screen shows invite candidates.
                            userInfoBeans.clear();
                            userInfoBeans.addAll(friendList);
                        }
                        return userInfoBeans;
                    }
                });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_notify_large_user_id_cache_num")
    public void getCacheNum(int[] nums) {
        mView.showCenterLoadingV2(String.format("正在获取群成员(%s/%s)", nums[0], nums[1]));
    }

    @Override
    public boolean isHasSelectedMember() {
        if (userInfoList!=null && userInfoList.size()>0){
            for (UserInfoBean user:userInfoList){
                if (user.getIsSelected()==1)
                    return true;
            }
        }
        return false;
    }
}
