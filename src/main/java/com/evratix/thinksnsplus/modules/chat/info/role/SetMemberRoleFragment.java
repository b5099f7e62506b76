/*
 * Lists a group's role rows and sends taps either to the presenter or to the member picker. Each
 * row type gets its own delegate in a multi-type adapter over the shared mListDatas. A header or
 * "add" tap opens GroupMemberCacheListActivity in a picking mode for the same group. A user-row
 * action asks the presenter to remove that member's role.
 */
package com.evratix.thinksnsplus.modules.chat.info.role;

import android.support.v7.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SetMemberRoleBean;
import com.evratix.thinksnsplus.modules.chat.info.role.adapter.MemberRoleAddItem;
import com.evratix.thinksnsplus.modules.chat.info.role.adapter.MemberRoleDescItem;
import com.evratix.thinksnsplus.modules.chat.info.role.adapter.MemberRoleUserItem;
import com.evratix.thinksnsplus.modules.chat.member.cache.GroupMemberCacheListActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * The role rows: a user row swipes open to delete the member's role, a header's "删除" and a
 * block's "add" entry pick members of the group for that role.
 */
public class SetMemberRoleFragment extends TSListFragment<SetMemberRoleContract.Presenter, SetMemberRoleBean>
        implements SetMemberRoleContract.View {

    @Override
    protected String setCenterTitle() {
        // The screen's title comes from a string resource, not from the group.
        return getString(R.string.chat_group_admin);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter wraps mListDatas itself, so whatever the list base puts in that list is what
        // the delegates render.
        MultiItemTypeAdapter<SetMemberRoleBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // A header opens the member list in MODE_DELETE_ADMIN (4), where the checked admins lose
        // the role when "确定" is pressed.
        adapter.addItemViewDelegate(new MemberRoleDescItem(header -> GroupMemberCacheListActivity.startGroupMemberCacheListActivity(
                mActivity, getGroupId(), GroupMemberCacheListActivity.MODE_DELETE_ADMIN)));
        // The "add" entry opens the member list in MODE_ADD_ADMIN (2) for the same group id.
        adapter.addItemViewDelegate(new MemberRoleAddItem(add -> GroupMemberCacheListActivity.startGroupMemberCacheListActivity(
                mActivity, getGroupId(), GroupMemberCacheListActivity.MODE_ADD_ADMIN)));
        // A user row passes its own bean to deleteRole, so the presenter learns which member and
        // role to remove from that row alone.
        adapter.addItemViewDelegate(new MemberRoleUserItem(row -> mPresenter.deleteRole(row)));
        return adapter;
    }

    @Override
    public String getGroupId() {
        // Returns null if the activity was started without the group id extra.
        return getArguments().getString(SetMemberRoleActivity.BUNDLE_GROUP_ID);
    }

    @Override
    public void closeLoadingView() {
        // Delegates to the list base's centre loading view.
        hideCenterLoading();
    }
}
