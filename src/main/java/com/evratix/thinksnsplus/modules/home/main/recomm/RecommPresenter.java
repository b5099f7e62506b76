/*
 * Loads the recommendation feed for the fragment view. A refresh zips three requests (people maybe
 * of interest, recommended info, recommended circles) into a three-row list delivered on the main
 * thread. A nearby-people row is fetched separately once a location is known and inserted as the
 * second row. The presenter also runs the add-friend and join-community actions that rows trigger,
 * and reads the cached main banner adverts. Each subscription goes through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.data.source.local.AdvertSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.main.adapter.OnOperateSuccessListener;
import com.evratix.thinksnsplus.modules.home.mine.friends.verify.VerifyFriendOrGroupActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class RecommPresenter extends BasePresenter<MainRecommContract.View> implements MainRecommContract.Presenter {
    /**
     * 附近搜索半径
     */
    private static final int NEARBY_RADIUS = 100000;

    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    RecommRepository recommRepository;
    @Inject
    BaseCircleRepository circleRepository;
    @Inject
    FriendPresenterSource friendRepository;
    @Inject
    AdvertSource advertSource;

    @Inject
    public RecommPresenter(MainRecommContract.View rootView) {
        super(rootView);
    }

    /**
     * maxId is ignored, and paging follows the view's getPage.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Success and error both carry the same isLoadMore, so the base list knows whether to
        // replace or append.
        BaseSubscriber<List<HomeCommonBean>> subscriber = new BaseSubscriber<List<HomeCommonBean>>() {
            @Override
            protected void onSuccess(List<HomeCommonBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onResponseError(e, isLoadMore);
            }
        };
        // zip emits only after all three requests succeed, so one failure fails the whole refresh
        // and no rows are shown. The result is always three rows in the fixed order type 2, 5, 8.
        // A later nearby insert at index 1 turns that into 2, 3, 5, 8.
        Observable.zip(createRowObservable(2),
                createRowObservable(5),
                createRowObservable(8),
                (bean0, bean1, bean2) -> {
                    List<HomeCommonBean> list = new ArrayList<>();
                    list.add(bean0);
                    list.add(bean1);
                    list.add(bean2);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Registering the subscriber lets the base presenter manage it along with the presenter's
        // other subscriptions.
        addSubscrebe(subscriber);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isRequestFromNet) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<HomeCommonBean> data, boolean isLoadMoreData) {
        return false;
    }

    @Override
    public void addFriend(UserInfoBean userInfoBean, OnOperateSuccessListener listener) {
        // The user id is sent as a string, and the centre loading view is shown when the request
        // is subscribed.
        addSubscrebe(friendRepository.addFriend(String.valueOf(userInfoBean.getUser_id()))
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<String>(mRootView) {
                    @Override
                    protected void onFailure(String data, int code) {
                        // Failure code 504 opens the friend verification screen for this user
                        // instead of showing an error. The cast assumes the view is a Fragment,
                        // for its context.
                        if (code == 504) {
                            VerifyFriendOrGroupActivity.startVerifyActivity(((Fragment) mRootView).getContext(), String.valueOf(userInfoBean.getUser_id()));
                        } else {
                            mRootView.showSnackErrorMessage(data);
                        }
                        // Both failure branches end by calling onCompleted on this subscriber.
                        onCompleted();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        super.onSuccess(data);
                        // The listener receives the same bean that was passed in, so the calling
                        // row can update that entry.
                        listener.onOperateSuccess(userInfoBean);
                    }
                }));
    }

    @Override
    public void addCommunity(CircleInfo circleInfo, OnOperateSuccessListener listener) {
        // Join or exit depends on dealCircleJoinOrExit and the circle passed. On success, the
        // listener gets the same circle back.
        addSubscrebe(circleRepository.dealCircleJoinOrExit(circleInfo, null)
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        super.onSuccess(data);
                        listener.onOperateSuccess(circleInfo);
                    }
                }));


    }

    @Override
    public void requestNearbyUser() {
        // Without a location nothing is requested, and the list stays as it is.
        if (mRootView.getLatLng() == null) {
            return;
        }
        // Reads the location from the view for longitude and latitude, and uses the default list
        // page size and the view's current page.
        addSubscrebe(userInfoRepository.getNearbyData(mRootView.getLatLng().longitude,
                mRootView.getLatLng().latitude, NEARBY_RADIUS, TSListFragment.DEFAULT_PAGE_SIZE, mRootView.getPage())
                .map(nearbyList -> {
                    HomeCommonBean<List<NearbyBean>> nearbyTypeBean = new HomeCommonBean<>();
                    // Type 3 marks the nearby row among the feed's typed rows.
                    nearbyTypeBean.setType(3);
                    nearbyTypeBean.setData(nearbyList);
                    return nearbyTypeBean;
                })
                .subscribe(new BaseSubscriber<HomeCommonBean<List<NearbyBean>>>() {
                    @Override
                    protected void onSuccess(HomeCommonBean<List<NearbyBean>> data) {
                        // An empty result inserts nothing. A non-empty one goes in at index 1,
                        // after the first row, and then the view refreshes its list.
                        if (data != null && data.getData().size() > 0) {
                            mRootView.getListDatas().add(1, data);
                            mRootView.refreshData();
                        }
                    }
                }));
    }

    /**
     * 获取融合数据
     */
    private Observable<HomeCommonBean> createRowObservable(int type) {
        // Each known type maps to one repository call, with a map step that wraps the result in a
        // bean tagged with that type. Any other type returns null.
        Observable<HomeCommonBean> observable = null;
        switch (type) {
            case 5:// 5 推荐的资讯
                // The observeOn call moves the wrapping step onto the io scheduler, whatever
                // thread the repository emits on.
                observable = recommRepository.getHomeRecommInfoList(mRootView.getPage())
                        .observeOn(Schedulers.io())
                        .map(informationBeans -> {
                            HomeCommonBean bean = new HomeCommonBean<>();
                            bean.setType(5);
                            bean.setData(informationBeans);
                            return bean;
                        });
                break;
            case 3:// 3 附近的人
                observable = userInfoRepository.getNearbyData(mRootView.getLatLng().longitude,
                        mRootView.getLatLng().latitude, NEARBY_RADIUS, 10, mRootView.getPage())
                        .observeOn(Schedulers.io())
                        .map(nearbyList -> {
                            HomeCommonBean<List<NearbyBean>> nearbyTypeBean = new HomeCommonBean<>();
                            nearbyTypeBean.setType(3);
                            nearbyTypeBean.setData(nearbyList);
                            return nearbyTypeBean;
                        });
                break;
            case 8: // 8 推荐的圈子
                observable = circleRepository.getHomeRecommCommunityList(mRootView.getPage())
                        .observeOn(Schedulers.io())
                        .map(communityList -> {
                            HomeCommonBean<List<CircleInfo>> bean = new HomeCommonBean<>();
                            bean.setType(8);
                            bean.setData(communityList);
                            return bean;
                        });
                break;
            case 2: // 2- 可能感兴趣的人
                observable = userInfoRepository.getHomeFriendMaybeList(mRootView.getPage())
                        .observeOn(Schedulers.io())
                        .map(userFollowerBeans -> {
                            HomeCommonBean followerBean = new HomeCommonBean<>();
                            followerBean.setType(2);
                            followerBean.setData(userFollowerBeans);
                            return followerBean;
                        });
                break;
            default:
                break;
        }
        return observable;
    }

    @Override
    public List<RealAdvertListBean> getMainTopBanner() {
        List<RealAdvertListBean> advertListBeanList = null;
        // A null cached advert gives a null list, which initBanner reads as no banner.
        if (advertSource.getMainBannerAdvert() != null) {
            advertListBeanList = advertSource.getMainBannerAdvert().getMRealAdvertListBeen();
        }
        return advertListBeanList;
    }

    /**
     * 表示 List<clazz> 的泛型类型
     */
    static class ListParameterizedType implements ParameterizedType {
        Class clazz;

        public ListParameterizedType(Class clazz) {
            this.clazz = clazz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            // The single type argument is the class given at construction. For example, new
            // ListParameterizedType(CircleInfo.class) describes List<CircleInfo>.
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            // The raw type is always List, and there is no owner type.
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
