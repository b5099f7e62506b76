/*
 * Shows the user's friends as an expandable list of FriendGroupInfoBean groups, in one of two
 * modes chosen by the is_star argument: the full list with a header of shortcuts, or a star-only
 * list with its own toolbar. initView first builds FriendComponentImpl to set presenter, then runs
 * the base setup, and adds the header only in full mode. The shared
 * AppApplication.friendDataLoaded flag decides both whether the loading view shows at start and
 * whether a cache response may close it. Row actions from the adapter go through a dialog to the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.evratix.baseproject.base.BaseExpandListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.contacts.ContactsFragment;
import com.evratix.thinksnsplus.modules.home.find.relationship.RelationShipActivity;
import com.evratix.thinksnsplus.modules.home.message.friend.group_manager.FriendGroupManagerActivity;
import com.evratix.thinksnsplus.modules.home.message.friend.star.StarFriendActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup.NotificationReviewActivity;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FriendFragment extends BaseExpandListFragment<FriendContract.Presenter, FriendGroupInfoBean> implements FriendContract.View {

    @Inject
    FriendPresenter presenter;

    /**
     * Stores the flag under is_star, the key isOnlyStar reads. A fragment created without this
     * method has no arguments Bundle.
     */
    public static FriendFragment newInstance(boolean isSatr) {
        FriendFragment friendFragment = new FriendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_star", isSatr);
        friendFragment.setArguments(bundle);
        return friendFragment;
    }

    /**
     * The toolbar and its divider appear only in star-only mode, the same mode in which initView
     * adds no header.
     */
    @Override
    protected boolean showToolbar() {
        return isOnlyStar();
    }


    @Override
    protected boolean showToolBarDivider() {
        return isOnlyStar();
    }


    @Override
    protected String setCenterTitle() {
        return "星标好友";
    }

    /**
     * The full list refreshes on entry and goes to the network when the cache is empty. The
     * star-only list does so only while the friends have not been loaded yet; after that it stays
     * on its cached data until cancelFriendOk reloads it.
     */
    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return !isOnlyStar() || !AppApplication.friendDataLoaded;
    }


    @Override
    protected boolean isRefreshEnable() {
        return false;
    }


    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshAnimation() {
        return false;
    }


    /**
     * Only the full list falls back to the network when the cache returns nothing. The star-only
     * list keeps the empty cache result.
     */
    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return !isOnlyStar();
    }

    @Override
    protected void initView(View rootView) {
        // Builds a new component on each initView call and sets presenter before super.initView
        // runs. build throws IllegalStateException if either input is missing, and FriendModule
        // receives this fragment as the view.
        FriendComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .friendModule(new FriendModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
        // While friendDataLoaded is false, the loading view stays up until a network response
        // arrives, because onCacheResponseSuccess closes it only once the flag is true.
        if(!AppApplication.friendDataLoaded) {
            showLoadingView();
        }
        rootView.setBackgroundColor(Color.WHITE);
        if(!isOnlyStar()) {
            View headerView = LayoutInflater.from(mActivity).inflate(R.layout.view_friend_list_header, null);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLvList.addHeaderView(headerView);
            headerView.findViewById(R.id.tv_friend_new).setOnClickListener((view)-> NotificationReviewActivity.start(mActivity,0));
            headerView.findViewById(R.id.tv_friend_star).setOnClickListener((view)->{
                Intent starFriend = new Intent(mActivity, StarFriendActivity.class);
                startActivity(starFriend);
            });
            // The contacts screen opens only when the permission call emits true. Otherwise a
            // snackbar shows the contacts_permission_tip string.
            headerView.findViewById(R.id.tv_friend_address_book).setOnClickListener((view) -> mRxPermissions
                    .c(Manifest.permission.READ_CONTACTS)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {

                            ContactsFragment.start(getActivity(), null,null);

                        } else {

                            showSnackErrorMessage(getString(R.string.contacts_permission_tip));
                        }
                    }));
            setRxClick(headerView.findViewById(R.id.tv_relationship), (v)-> RelationShipActivity.start(mActivity));
            setRxClick(headerView.findViewById(R.id.tv_add_friend_group), (v)-> FriendGroupManagerActivity.start(mActivity));
        }


    }


    @Override
    public void onCacheResponseSuccess(List<FriendGroupInfoBean> data, boolean isLoadMore) {
        // A cache result that arrives before the friends have been loaded leaves the loading view
        // up. onNetResponseSuccess closes it later.
        if (AppApplication.friendDataLoaded) {
            closeLoadingView();
        }
        super.onCacheResponseSuccess(data, isLoadMore);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<FriendGroupInfoBean> data, boolean isLoadMore) {
        // A network success always closes the loading view, whatever the flag says.
        closeLoadingView();
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    protected BaseExpandableListAdapter getAdapter() {
        ExpandFriendListAdapter expandFriendListAdapter = new ExpandFriendListAdapter(mActivity, mListDatas);
        // The dialog items are indexed 0 star toggle, 1 delete, 2 move to group. The switch maps
        // which in that same order, so reordering the array means reordering the cases.
        expandFriendListAdapter.setOnFriendActionListener((friendInfoBean) -> {
            // The first item's label is chosen from getIs_star, so it offers the opposite of the
            // friend's current star state.
            String starStr = friendInfoBean.getIs_star() ? "取消星标" : "标为星标";
            new AlertDialog.Builder(mActivity)
                    .setItems(new String[]{starStr, "删除好友", "移至分组"}, (dialog, which) -> {
                        dialog.dismiss();
                        switch (which) {
                            case 0:
                                presenter.starOrCancleStarFriend(friendInfoBean.getUser_info());
                                break;
                            case 1:
                                presenter.deleteFriend(friendInfoBean.getUser_info());
                                break;
                            case 2:
                                FriendGroupManagerActivity.startMoveToGroup(mActivity, friendInfoBean);
                                break;
                            default:
                                break;
                        }

                    }).create().show();
        });
        return expandFriendListAdapter;
    }


    @Override
    public void deleteFriendOk(UserInfoBean userInfoBean) {

    }

    @Override
    public void cancelFriendOk(UserInfoBean userInfoBean) {
        // Only the star-only list reloads. In full mode the list is left as it is.
        if(isOnlyStar()) {
            refreshData();
        }
    }

    @Override
    public boolean isOnlyStar() {
        // Returns false when the key is absent, but throws NullPointerException if the fragment
        // has no arguments Bundle at all.
        return getArguments().getBoolean("is_star",  false);
    }


    @Override
    protected boolean usePermisson() {
        return true;
    }

    private void requestContacts() {
        mRxPermissions
                .c(Manifest.permission.READ_CONTACTS)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        presenter.getContacts();
                    } else {
                        showSnackErrorMessage("请打开通讯录权限，否则将无法匹配到通讯录中的好友");
                    }
                });
    }
}
