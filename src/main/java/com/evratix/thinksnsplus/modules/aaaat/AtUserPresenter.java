/*
 * Each list request asks FriendRepository for the friends after maxId that match the view's
 * current keyword. It reports success or failure back to the view with the same isLoadMore flag,
 * so the view can tell a refresh from a load of more rows. The repository is set by the members
 * injector after construction.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Pages through the signed-in user's friends whose names hold the keyword.
 */
public class AtUserPresenter extends BasePresenter<AtUserContract.View> implements AtUserContract.Presenter {
    /**
     * Package-visible so AtUserPresenter_MembersInjector can assign it. It is null until that
     * injector runs.
     */
    FriendRepository mFriendRepository;

    public AtUserPresenter(AtUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The keyword is read fresh on each request, so a refresh after the box is edited fetches
        // the new filter.
        addSubscrebe(mFriendRepository.getUserFriendsList(maxId, mRootView.getKeyword())
                .subscribe(new BaseSubscriber2<List<UserInfoBean>>(mRootView) {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        super.onSuccess(data);
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }
}
