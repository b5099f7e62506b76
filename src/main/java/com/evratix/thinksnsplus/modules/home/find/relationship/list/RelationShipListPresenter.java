/*
 * Loads relationship user lists for the fragment's type by asking UserInfoRepository for a page
 * and passing the result or the error back to the view. Follow and unfollow taps go through the
 * same repository. One instance exists per list fragment through its scoped component.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListContract;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

/**
 * The second interface lets the fragment hand this presenter to the FindSomeOneListAdapter it
 * builds.
 */
@FragmentScoped
public class RelationShipListPresenter extends BasePresenter<RelationShipListContract.View> implements RelationShipListContract.Presenter ,FindSomeOneListContract.Presenter {
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public RelationShipListPresenter(RelationShipListContract.View rootView) {
        super(rootView);
    }


    /**
     * maxId is ignored. The offset is the current row count for load-more and 0 for a refresh, so
     * with 20 rows loaded the next page starts at 20.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        Subscription subscription = userInfoRepository.getMyRelationShipUserList(mRootView.getRelationShipType(), mRootView.getKeywords(), isLoadMore ? mRootView.getListDatas().size() : 0)
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> userInfoBeen) {
                        mRootView.onNetResponseSuccess(userInfoBeen, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                });

        // Tracked through the base presenter's addSubscription rather than held here.
        addSubscription(subscription);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, int keywordActionType) {
        //  无效
    }

    /**
     * Follow and unfollow make the same handleFollow call with the bean, so the repository decides
     * which direction happens; the row at position is then refreshed.
     */
    @Override
    public void followUser(int position, UserInfoBean followFansBean) {
        userInfoRepository.handleFollow(followFansBean);
        mRootView.refreshData(position);
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean followFansBean) {
        userInfoRepository.handleFollow(followFansBean);
        mRootView.refreshData(position);
    }

    @Override
    public void addFriend(int position, UserInfoBean userInfoBeanSelf) {

    }
}
