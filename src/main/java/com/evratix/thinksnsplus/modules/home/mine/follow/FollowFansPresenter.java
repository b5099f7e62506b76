/*
 * Pages the signed-in user's followers or followed users from UserInfoRepository into the list
 * view. The shared people-list presenter handles follow and unfollow on the rows. The fans flag
 * chosen at construction decides which list every request asks for.
 */
package com.evratix.thinksnsplus.modules.home.mine.follow;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListContract;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListPresenter;

import java.util.List;

/**
 * The signed-in user's followers or followed users, page by page by offset; follow and unfollow
 * on the rows as in the people lists. The server counts the followers listed here as seen.
 */
public class FollowFansPresenter extends FindSomeOneListPresenter {
    private final boolean mFans;

    public FollowFansPresenter(FindSomeOneListContract.View rootView, UserInfoRepository userInfoRepository, boolean fans) {
        super(rootView, userInfoRepository);
        mFans = fans;
        // Gives the inherited presenter the application object.
        setApplication(AppApplication.getInstance());
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh sends 0 as the offset and starts from the first page. A load-more sends maxId.
        // For example, refresh, then load-more with 20, requests pages from 0 and then from 20.
        addSubscrebe(mUserInfoRepository.getFollowFansList(AppApplication.getMyUserId(), mFans, isLoadMore ? maxId : 0)
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    // After the base handling, the view is told whether a refresh or a load-more
                    // failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }
}
