/*
 * Both repositories are package fields filled after construction, so neither request may run
 * before injection. requestNetData combines the two server lists into one. review picks the user
 * or the group endpoint by the request's group id, then edits the view's list directly instead of
 * reloading.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.FriendReviewBean;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import rx.Observable;

/**
 * Loads the friend requests, then the requests to join the user's groups; an answered request
 * leaves the list.
 */
public class NotificationReviewPresenter extends BasePresenter<NotificationReviewContract.View>
        implements NotificationReviewContract.Presenter {
    GroupRepository groupRepository;
    UserInfoRepository userInfoRepository;

    public NotificationReviewPresenter(NotificationReviewContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // zip waits for both lists and emits once; if either request fails, the whole load fails
        // and neither list is shown.
        addSubscrebe(Observable.zip(userInfoRepository.getFriendApplications(), groupRepository.getGroupApplications(),
                (friends, groups) -> {
                    // Group requests are appended to the friend list, so friends come first: 2
                    // friend requests and 1 group request give [f1, f2, g1].
                    friends.addAll(groups);
                    return friends;
                })
                .subscribe(new BaseSubscriber<List<FriendReviewBean>>() {
                    @Override
                    protected void onSuccess(List<FriendReviewBean> data) {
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
    public void review(FriendReviewBean review, boolean agree) {
        // A friend request is answered by user id alone; a group request sends both the group id
        // and the applicant's user id.
        Observable<String> answer = review.getGroup_id() == null ? userInfoRepository.reviewFriendApplication(review.getUser_id(), agree)
                : groupRepository.reviewGroupApplication(review.getGroup_id(), review.getUser_id(), agree);
        addSubscrebe(answer
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Removes the bean by equals, so the row disappears without a reload; the
                        // server's reply text is then shown as the success message.
                        mRootView.getListDatas().remove(review);
                        mRootView.refreshData();
                        mRootView.showSnackSuccessMessage(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure the row stays, so it can be answered again.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * Does nothing; requests come only from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<FriendReviewBean> data, boolean isLoadMore) {
        // Always false; nothing is stored.
        return false;
    }
}
