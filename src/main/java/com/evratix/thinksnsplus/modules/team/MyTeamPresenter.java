/*
 * Loads the member list for one team tab. requestNetData() asks the view for its team type and
 * requests that list from the injected UserInfoRepository. It then passes the result or the error
 * back to the view with the same isLoadMore flag. Each request's subscription is registered with
 * the base presenter.
 */
package com.evratix.thinksnsplus.modules.team;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

/**
 * @Describe 我的团队
 */
@FragmentScoped
public class MyTeamPresenter extends BasePresenter<MyTeamContract.View>
        implements MyTeamContract.Presenter {
    @Inject
    UserInfoRepository teamRepository;

    /**
     * The view comes from MyTeamModule, and teamRepository is still null inside this constructor
     * because fields are injected afterwards.
     */
    @Inject
    public MyTeamPresenter(MyTeamContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(final Long maxId, final boolean isLoadMore) {
        // maxId is not used, so every call requests the whole list for the tab type, such as
        // "direct", both on refresh and on load more.
        Subscription subscribe = teamRepository
                .getMyTeamMemberList(mRootView.getTeamType())
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, and then the view gets the error together
                        // with the original isLoadMore flag.
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

}
