/*
 * Lists the friend groups from the server and sends group changes there. Add, rename and delete
 * each reload the whole list on success through relist, while a move only tells the view it is
 * done. Nothing is cached locally.
 */
package com.evratix.thinksnsplus.modules.home.message.friend.group_manager;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FriendGroupManagerPresenter extends BasePresenter<FriendGroupManagerContract.View>
        implements FriendGroupManagerContract.Presenter {
    private final FriendPresenterSource mFriendPresenterSource;

    public FriendGroupManagerPresenter(FriendGroupManagerContract.View rootView, FriendPresenterSource friendPresenterSource) {
        super(rootView);
        mFriendPresenterSource = friendPresenterSource;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is ignored and the whole group list is fetched each time; isLoadMore is only
        // passed through.
        addSubscrebe(mFriendPresenterSource.getFriendGroupList()
                .subscribe(new BaseSubscriber<List<FriendGroupInfoBean>>() {
                    @Override
                    protected void onSuccess(List<FriendGroupInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    @Override
    public void moveFriend(FriendInfoBean friend, FriendGroupInfoBean group) {
        // The scan has no break, so from ends as the id of the last listed group holding the
        // friend: a friend in groups 4 and 9 sends 9. If no listed group holds the friend, from
        // stays null and is sent as null.
        Long from = null;
        for (FriendGroupInfoBean one : mRootView.getListDatas()) {
            for (FriendInfoBean member : one.getFriends()) {
                from = member.getId().equals(friend.getId()) ? one.getId() : from;
            }
        }
        addSubscrebe(mFriendPresenterSource.moveFriendToGroup(from, group.getId(), friend.getId())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Success only notifies the view; the list is not reloaded here.
                        mRootView.moveFriendOk();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /** Adds the group, then lists the groups again. */
    @Override
    public void addGroup(String name) {
        addSubscrebe(mFriendPresenterSource.addFriendGroup(name).subscribe(relist()));
    }

    @Override
    public void renameGroup(FriendGroupInfoBean group, String name) {
        addSubscrebe(mFriendPresenterSource.updateFriendGroupName(group.getId(), name).subscribe(relist()));
    }

    @Override
    public void deleteGroup(FriendGroupInfoBean group) {
        addSubscrebe(mFriendPresenterSource.deleteFriendGroup(group.getId()).subscribe(relist()));
    }

    /** Lists the groups again once the change is made; a refusal shows the server's message. */
    private <T> BaseSubscriber<T> relist() {
        // A new subscriber per call, typed to whatever the change request returns, so one helper
        // serves add, rename and delete.
        return new BaseSubscriber<T>() {
            @Override
            protected void onSuccess(T data) {
                // Reloads as a first page, not a load-more, so the result reaches the view with
                // isLoadMore false.
                requestNetData(0L, false);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        };
    }

    /**
     * Empty: the list never comes from a cache.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<FriendGroupInfoBean> data, boolean isLoadMore) {
        return false;
    }
}
