/*
 * Sends either a group-join request or a friend request, depending on the view's mode, and reports
 * loading and success back to the view. The GroupRepository is set into a field after the
 * constructor runs, so addFriendOrGroup relies on injection having completed.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import com.evratix.common.mvp.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VerifyFriendOrGroupPresenter extends AppBasePresenter<VerifyFriendOrGroupContract.View> implements VerifyFriendOrGroupContract.Presenter {
    @Inject
    GroupRepository mGroupRepository;

    @Inject
    public VerifyFriendOrGroupPresenter(VerifyFriendOrGroupContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addFriendOrGroup(String targetId, String reason) {
        // isGroupVerify decides which repository call builds the request. Both calls pass the
        // target id and the reason through unchanged.
        Observable<String> observable = (mRootView.isGroupVerify() ?
                mGroupRepository.verifyEnterGroup(targetId, reason, true) :
                mGroupRepository.verifyAddFriend(targetId, reason));
        // The success handler calls super before showing the submitted message. Any other results
        // are left to BaseSubscriber2's own handling.
        Subscriber<String> subscriber = new BaseSubscriber2<String>(mRootView) {
            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                mRootView.showSnackSuccessMessage("已提交申请！");
            }
        };
        // The loading message appears when the subscription starts, not when the Observable is
        // created. The subscription is handed to addSubscrebe so the base presenter keeps track of
        // it.
        addSubscrebe(observable.doOnSubscribe(() -> mRootView.showSnackLoadingMessage("请稍后...")).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
