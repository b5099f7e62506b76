/*
 * Builds and edits the role list for a group's member-role screen. loadRoleList fetches the
 * group's role users from GroupRepository by the view's group id and flattens them into one list
 * of typed rows: 0 for a header, 1 for an add-role entry and 2 for a user. requestNetData hands
 * that list to the view. addRole and deleteRole call the repository first and then reload the
 * whole list through loadRoleList, so the view gets a rebuilt list after each change. Every
 * subscription is registered with addSubscription.
 */
package com.evratix.thinksnsplus.modules.chat.info.role;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.SetMemberRoleBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;

@FragmentScoped
public class MemberRolePresenter extends BasePresenter<SetMemberRoleContract.View>
        implements SetMemberRoleContract.Presenter {

    /**
     * Set after construction by the members injector, not by the constructor, so it is null until
     * that injection has run.
     */
    @Inject
    GroupRepository groupRepository;

    @Inject
    public MemberRolePresenter(SetMemberRoleContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<SetMemberRoleBean> data, boolean isLoadMore) {
       return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId is not used: every call fetches the full list and passes isLoadMore through
        // unchanged. Only the success path is overridden here.
        Subscription subscriber = loadRoleList()
                .subscribe(new BaseSubscriber<List<SetMemberRoleBean>>() {
                    @Override
                    protected void onSuccess(List<SetMemberRoleBean> data) {
                        mRootView.closeLoadingView();
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }
                });
        addSubscription(subscriber);
    }

    private Observable<List<SetMemberRoleBean>> loadRoleList() {
        // Rows come out in this order: the owner header, one row for the logged-in user, then the
        // admin block that buildRoleItems makes for role 1. Roles 2 and 3 have labels in
        // buildRoleItems but are not requested here.
        return groupRepository.getGroupHankInfo(mRootView.getGroupId())
                .map(infos -> {
                    List<SetMemberRoleBean> resultItems = new ArrayList<SetMemberRoleBean>();
                    SetMemberRoleBean owner = new SetMemberRoleBean();
                    // 0: role description header
                    owner.setType(0);
                    owner.setRole_desc("群主");


                    SetMemberRoleBean host = new SetMemberRoleBean();
                    // 2: role user
                    host.setType(2);
                    // The row under the owner header is the current login's user from
                    // AppApplication, not a user from the fetched list.
                    host.setRole_user(AppApplication.getCurrentLoginAuth().getUser());

                    resultItems.add(owner);
                    resultItems.add(host);

                    resultItems.addAll(buildRoleItems(infos,1));

                    return resultItems;
                });
    }

    @Override
    public void deleteRole(SetMemberRoleBean setRoleBean) {
        // The server takes the user id and role as strings. The role comes from the bean's own
        // admin_type.
        // As after an add, the full list is reloaded so the counted header follows the removal.
        Subscription subscription = groupRepository.removeRole(mRootView.getGroupId(), String.valueOf(setRoleBean.getRole_user().getUser_id()), String.valueOf(setRoleBean.getAdmin_type()))
                .flatMap(s -> loadRoleList())
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<List<SetMemberRoleBean>>(mRootView) {
                    @Override
                    protected void onSuccess(List<SetMemberRoleBean> data) {
                        super.onSuccess(data);
                        mRootView.onNetResponseSuccess(data, false);
                        EventBus.getDefault().post(true,"group_update_info");
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void addRole(SetMemberRoleBean memberRoleBean) {
        // The user id and admin_type are both sent as strings. Once the call succeeds, flatMap
        // replaces its result with a fresh loadRoleList, and the loading view is shown at
        // subscription time, before the request starts.
        Subscription subscription = groupRepository.addGroupRole(mRootView.getGroupId(), String.valueOf(memberRoleBean.getRole_user().getUser_id()), String.valueOf(memberRoleBean.getAdmin_type()))
                .flatMap(s -> loadRoleList())
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<List<SetMemberRoleBean>>(mRootView) {
                    @Override
                    protected void onSuccess(List<SetMemberRoleBean> data) {
                        super.onSuccess(data);
                        // The rebuilt list is passed with isLoadMore false, and then true is
                        // posted on EventBus under the group_update_info tag.
                        mRootView.onNetResponseSuccess(data, false);
                        EventBus.getDefault().post(true,"group_update_info");
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public boolean isExitInRole(Long id) {
        // True when the id, as a string, equals the owner of the group held by the chat SDK's
        // group manager or appears in that group's admin list. This does not consult the list
        // fetched from GroupRepository.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(mRootView.getGroupId());
        return group.getOwner().equals(String.valueOf(id)) || group.getAdminList().contains(String.valueOf(id));
    }

    /**
     * Collects the users whose admin_type equals role and returns the header, those users and then
     * the add entry. For example, admin types [1, 2, 1] with role 1 give the header 管理员（2）, two
     * user rows and an add entry labelled 管理员. With no match, the header carries no count.
     */
    private List<SetMemberRoleBean> buildRoleItems(List<UserInfoBean> roleUsers, int role) {

        List<SetMemberRoleBean> items = new ArrayList<>();
        List<SetMemberRoleBean> data = new ArrayList<>();


        for (UserInfoBean roleUser : roleUsers) {
            if (roleUser.getAdmin_type() == role) { // add this role list

                SetMemberRoleBean dataItem = new SetMemberRoleBean();

                dataItem.setType(2);
                dataItem.setRole_user(roleUser);
                dataItem.setAdmin_type(role);

                data.add(dataItem);
            }
        }

        // 管理员描述
        SetMemberRoleBean admin = new SetMemberRoleBean();
        admin.setAdmin_type(role);
        admin.setType(0);
        String desc = "";

        switch (role) {
            case 1:
                desc = "管理员";
                break;
            case 2:
                desc = "主持人";
                break;
            case 3:
                desc = "讲师";
                break;
            // A role outside 1 to 3 leaves desc empty, so both the header label and the add-entry
            // label are empty.
            default :
                break;
        }

        admin.setRole_desc(data.size() > 0 ? String.format("%s（%d）", desc, data.size()) : desc);

        SetMemberRoleBean adminAdd = new SetMemberRoleBean();
        // 1: add-role entry
        adminAdd.setType(1);
        // The add entry keeps the bare label, without the count, and the same admin_type as its
        // header.
        adminAdd.setAdmin_type(role);
        adminAdd.setRole_desc(desc);

        items.add(admin);
        items.addAll(data);
        items.add(adminAdd);

        return items;
    }
}
