/*
 * Shows the user's friend groups in one of two modes, chosen by whether a friend came in the
 * intent. Without one, a tap opens a dialog to rename or delete the group. With one, a tap moves
 * that friend into the group, and the screen closes when the server accepts. The toolbar's add
 * button asks for a new group's name, the fragment builds its own presenter, and every add, rename
 * or delete ends with the presenter reloading the list.
 */
package com.evratix.thinksnsplus.modules.home.message.friend.group_manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 好友分组: the friend groups, and a new one from the toolbar; a tap on a group renames or deletes
 * it, or, started with a friend, moves the friend there.
 */
public class FriendGroupManagerActivity extends TSActivity<FriendGroupManagerContract.Presenter, FriendGroupManagerActivity.GroupsFragment> {
    /**
     * Extra key shared by startMoveToGroup and friend(), which reads the friend back with
     * getSerializable.
     */
    private static final String BUNDLE_FRIEND = "friend";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FriendGroupManagerActivity.class));
    }

    public static void startMoveToGroup(Activity activity, FriendInfoBean friend) {
        activity.startActivity(new Intent(activity, FriendGroupManagerActivity.class).putExtra(BUNDLE_FRIEND, friend));
    }

    @Override
    protected GroupsFragment getFragment() {
        GroupsFragment fragment = new GroupsFragment();
        // Intent extras become the fragment's arguments; with none, an empty Bundle is used, so
        // getArguments is never null and friend() returns null, which selects management mode.
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        return fragment;
    }

    /**
     * Left empty: the fragment creates the presenter in initData.
     */
    @Override
    protected void componentInject() {
    }

    public static class GroupsFragment extends TSListFragment<FriendGroupManagerContract.Presenter, FriendGroupInfoBean>
            implements FriendGroupManagerContract.View {

        @Override
        protected void initData() {
            // The presenter is built here, with this fragment as its view and a
            // FriendPresenterSource over the app's service manager, before the base initData runs.
            new FriendGroupManagerPresenter(this, new FriendPresenterSource(AppApplication.AppComponentHolder.getAppComponent().serviceManager()))
                    .setupListeners();
            super.initData();
        }

        @Override
        protected String setCenterTitle() {
            return getString(R.string.friend_group_manager);
        }

        @Override
        protected int setRightImg() {
            return R.mipmap.icon_add_yellow;
        }

        /** Asks for the new group's name. */
        @Override
        protected void setRightClick() {
            // A fresh field per dialog; its text is sent on OK without any check, so an empty name
            // reaches addGroup as it is.
            EditText name = new EditText(mActivity);
            new AlertDialog.Builder(mActivity).setTitle(R.string.friend_group_add).setView(name)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.addGroup(name.getText().toString()))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }

        /**
         * Null in management mode; read from the arguments again on each call.
         */
        private FriendInfoBean friend() {
            return (FriendInfoBean) getArguments().getSerializable(BUNDLE_FRIEND);
        }

        @Override
        protected RecyclerView.Adapter getAdapter() {
            // Binds mListDatas itself, the same list the tap handler indexes, so a row position
            // picks the group shown in that row.
            CommonAdapter<FriendGroupInfoBean> adapter = new CommonAdapter<FriendGroupInfoBean>(mActivity, R.layout.item_friend_group, mListDatas) {
                @Override
                protected void convert(ViewHolder holder, FriendGroupInfoBean group, int position) {
                    holder.setText(R.id.tv_name, group.getName());
                    holder.setText(R.id.tv_count, String.valueOf(group.getFriends().size()));
                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The mode is decided on each tap, by whether a friend came in the arguments.
                    if (friend() != null) {
                        mPresenter.moveFriend(friend(), mListDatas.get(position));
                    } else {
                        manage(mListDatas.get(position));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Long presses are not consumed.
                    return false;
                }
            });
            return adapter;
        }

        /** 重命名 asks for the new name; 删除 deletes the group. */
        private void manage(FriendGroupInfoBean group) {
            new AlertDialog.Builder(mActivity).setTitle(group.getName())
                    .setItems(R.array.friend_group_manage, (dialog, which) -> {
                        // Index 1 deletes at once with no confirmation; any other index opens the
                        // rename dialog prefilled with the current name.
                        if (which == 1) {
                            mPresenter.deleteGroup(group);
                            return;
                        }
                        EditText name = new EditText(mActivity);
                        name.setText(group.getName());
                        new AlertDialog.Builder(mActivity).setTitle(R.string.friend_group_rename).setView(name)
                                .setPositiveButton(android.R.string.ok, (again, button) -> mPresenter.renameGroup(group, name.getText().toString()))
                                .setNegativeButton(android.R.string.cancel, null).show();
                    }).show();
        }

        @Override
        public void moveFriendOk() {
            // Closes the screen after a move, returning to whoever started it.
            mActivity.finish();
        }
    }
}
