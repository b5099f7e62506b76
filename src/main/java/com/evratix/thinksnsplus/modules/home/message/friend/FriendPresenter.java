/*
 * Serves the friend list in two modes, chosen by the view's isOnlyStar. A network load flattens
 * all groups' friends into the star cache, then hands the view either the groups or a single star
 * group built from that cache. A cache load does the latter, and only in star mode. Starring and
 * deleting call the server first; on success they patch the cache, the view's list data and the
 * screen, in that order.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.api.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the friend groups from the server and keeps every friend in the local cache, which the
 * star-only list reads; marks, unmarks and deletes friends.
 */
public class FriendPresenter extends BasePresenter<FriendContract.View> implements FriendContract.Presenter {
    /**
     * Package-visible and not set by the constructor, so they must be assigned before any request
     * or action runs.
     */
    FriendPresenterSource mFriendPresenterSource;
    StarFriendSource mStarFriendSource;
    UserInfoRepository mUserInfoRepository;
    FriendGroupSource mFriendGroupSource;

    public FriendPresenter(FriendContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // With no logged-in user the list is reported as empty, not as an error, and no request is
        // made.
        if (AppApplication.getCurrentLoginAuth() == null) {
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        addSubscrebe(mFriendPresenterSource.getFriendGroupList()
                .subscribe(new BaseSubscriber<List<FriendGroupInfoBean>>() {
                    @Override
                    protected void onSuccess(List<FriendGroupInfoBean> data) {
                        // Every friend of every group goes to the cache, starred or not, so star
                        // state can later be read without the grouping.
                        List<FriendInfoBean> friends = new ArrayList<>();
                        for (FriendGroupInfoBean group : data) {
                            friends.addAll(group.getFriends());
                        }
                        mStarFriendSource.saveMultiData(friends);
                        // Raised only after a successful load; a failure leaves it as it was.
                        AppApplication.friendDataLoaded = true;
                        // Star mode rebuilds from the cache just written rather than from data.
                        mRootView.onNetResponseSuccess(mRootView.isOnlyStar() ? starGroup() : data, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    /** Only the star list reads the cache: one group of the cached friends marked with a star. */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        if (mRootView.isOnlyStar()) {
            mRootView.onCacheResponseSuccess(starGroup(), isLoadMore);
        }
    }

    /**
     * A cache with no starred friend gives an empty list rather than an empty group, so no bare
     * header shows; a cache of five friends with two starred gives one group of two.
     */
    private List<FriendGroupInfoBean> starGroup() {
        FriendGroupInfoBean group = new FriendGroupInfoBean();
        group.setName("星标好友");
        for (FriendInfoBean friend : mStarFriendSource.getMultiDataFromCache()) {
            if (friend.getIs_star()) {
                group.getFriends().add(friend);
            }
        }
        return group.getFriends().isEmpty() ? Collections.emptyList() : Collections.singletonList(group);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<FriendGroupInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void starOrCancleStarFriend(UserInfoBean userInfoBean) {
        FriendInfoBean friend = find(userInfoBean);
        // The new state is the opposite of the shown one; in the star list every friend shown is
        // starred, so there it is always an unstar.
        boolean star = !friend.getIs_star();
        addSubscrebe(mFriendPresenterSource.starFriend(userInfoBean.getUser_id(), star)
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Cached entries are matched by friend id, so every cached copy of that
                        // friend gets the new state before the cache is saved.
                        List<FriendInfoBean> cached = mStarFriendSource.getMultiDataFromCache();
                        for (FriendInfoBean one : cached) {
                            if (one.getId().equals(friend.getId())) {
                                one.setIs_star(star);
                            }
                        }
                        mStarFriendSource.saveMultiData(cached);
                        friend.setIs_star(star);
                        // An unstarred friend leaves the star list at once, without a reload.
                        if (mRootView.isOnlyStar()) {
                            remove(userInfoBean);
                        }
                        mRootView.refreshData();
                        mRootView.cancelFriendOk(userInfoBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void deleteFriend(UserInfoBean userInfoBean) {
        addSubscrebe(mFriendPresenterSource.deleteFriend(userInfoBean.getUser_id())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        remove(userInfoBean);
                        List<FriendInfoBean> cached = mStarFriendSource.getMultiDataFromCache();
                        // Cached entries are dropped where their id equals the deleted user's user
                        // id.
                        cached.removeIf(one -> one.getId().equals(userInfoBean.getUser_id()));
                        mStarFriendSource.saveMultiData(cached);
                        mRootView.refreshData();
                        mRootView.deleteFriendOk(userInfoBean);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Its only caller, FriendFragment.requestContacts, is never called: the header's address book
     * entry opens the contacts screen instead.
     */
    @Override
    public void getContacts() {
    }

    /**
     * Searches the view's current groups in order and returns the first match by user id; a user
     * not shown there throws IllegalArgumentException before any request is sent.
     */
    private FriendInfoBean find(UserInfoBean user) {
        for (FriendGroupInfoBean group : mRootView.getListDatas()) {
            for (FriendInfoBean friend : group.getFriends()) {
                if (friend.getUser_info().getUser_id().equals(user.getUser_id())) {
                    return friend;
                }
            }
        }
        throw new IllegalArgumentException("not a friend in the list");
    }

    /**
     * Removes the user from every group that holds it; the groups stay, even when left empty.
     */
    private void remove(UserInfoBean user) {
        for (FriendGroupInfoBean group : mRootView.getListDatas()) {
            group.getFriends().removeIf(friend -> friend.getUser_info().getUser_id().equals(user.getUser_id()));
        }
    }
}
