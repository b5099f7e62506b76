/*
 * Loads one page of nearby users and hands them to the list view. It first takes a single location
 * fix, then asks the user repository for users around that point, using the view's current page.
 * It also follows, unfollows and sends friend requests for single rows. Each load makes its own
 * location client and destroys it in its own callback, so loads never share a client. The
 * constructor does not set the friend source; the members injector fills it afterwards, so
 * addFriend needs injection to have run. No cache is kept: cache reads do nothing and nothing is
 * stored.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.support.v4.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.mine.friends.verify.VerifyFriendOrGroupActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The people near the current location (type 3, the only list the app opens): locates once per
 * load, then asks for the users within the radius of that point, page by page; follow and add
 * friend on each row.
 */
public class FindSomeOneListPresenter extends BasePresenter<FindSomeOneListContract.View> implements FindSomeOneListContract.Presenter {
    /** Search radius in metres. */
    private static final int NEARBY_RADIUS = 100000;
    protected final UserInfoRepository mUserInfoRepository;
    /**
     * Package-private so the members injector can assign it after construction; null until then.
     */
    FriendPresenterSource mFriendRepository;

    public FindSomeOneListPresenter(FindSomeOneListContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is not read; paging goes by the view's page number, read when the fix arrives.
        AMapLocationClient client = new AMapLocationClient(AppApplication.getInstance());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix only, so the listener fires once per load and the client can be destroyed inside
        // it.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // Destroyed before the result is checked, so both the error path and the success path
            // release the client.
            client.onDestroy();
            // Any non-zero error code ends the load as a failure with no throwable, so the view
            // gets a null error.
            if (location.getErrorCode() != 0) {
                mRootView.onResponseError(null, isLoadMore);
                return;
            }
            // Longitude is passed before latitude. The radius is NEARBY_RADIUS and the page size
            // is the list's default, so page 2 asks for the second block of that size.
            addSubscrebe(mUserInfoRepository.getNearbyData(location.getLongitude(),
                location.getLatitude(), NEARBY_RADIUS, TSListFragment.DEFAULT_PAGE_SIZE, mRootView.getPage())
                .subscribe(new BaseSubscriber<List<NearbyBean>>() {
                    @Override
                    protected void onSuccess(List<NearbyBean> data) {
                        // Only each entry's user is kept; the distance is dropped before the list
                        // sees the data.
                        List<UserInfoBean> users = new ArrayList<>();
                        for (NearbyBean nearby : data) {
                            users.add(nearby.getUser());
                        }
                        mRootView.onNetResponseSuccess(users, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
        });
        client.startLocation();
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore, int type) {
        // The type argument is ignored; every type loads the same nearby list.
        requestNetData(maxId, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void followUser(int position, UserInfoBean userInfoBean) {
        // followUser and cancleFollowUser make the same call, so which way the follow goes rests
        // with handleFollow and the bean's state. The row is redrawn right after.
        mUserInfoRepository.handleFollow(userInfoBean);
        mRootView.refreshData(position);
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean userInfoBean) {
        mUserInfoRepository.handleFollow(userInfoBean);
        mRootView.refreshData(position);
    }

    @Override
    public void addFriend(int position, UserInfoBean userInfoBean) {
        // The user id is sent as a string; the loading dialog appears when the request is
        // subscribed.
        addSubscrebe(mFriendRepository.addFriend(String.valueOf(userInfoBean.getUser_id()))
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<String>(mRootView) {
                    @Override
                    protected void onFailure(String data, int code) {
                        // Code 504: the user asks for verification, so the verify screen opens.
                        if (code == 504) {
                            // Casts the view to a Fragment to get its context, so the view must be
                            // a Fragment.
                            VerifyFriendOrGroupActivity.startVerifyActivity(((Fragment) mRootView).getContext(), String.valueOf(userInfoBean.getUser_id()));
                        } else {
                            mRootView.showSnackErrorMessage(data);
                        }
                        // Called in both branches, so a failure ends the subscriber the same way a
                        // finished request does.
                        onCompleted();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        super.onSuccess(data);
                        // The bean is marked as a friend in place and only that row is redrawn.
                        userInfoBean.setIs_my_friend(true);
                        mRootView.refreshData(position);
                    }
                }));
    }
}
