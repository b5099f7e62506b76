package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Locates once per load, then asks for the people within the radius of that point, page by page.
 */
public class FindSomeOneNearbyPresenter extends BasePresenter<FindSomeOneNearbyContract.View> implements FindSomeOneNearbyContract.Presenter {
    /** Search radius in metres. */
    private static final int NEARBY_RADIUS = 100000;
    private final UserInfoRepository mUserInfoRepository;

    public FindSomeOneNearbyPresenter(FindSomeOneNearbyContract.View rootView, UserInfoRepository userInfoRepository) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        AMapLocationClient client = new AMapLocationClient(AppApplication.getInstance());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> addSubscrebe(mUserInfoRepository.getNearbyData(location.getLongitude(),
                location.getLatitude(), NEARBY_RADIUS, TSListFragment.DEFAULT_PAGE_SIZE, mRootView.getPage())
                .subscribe(new BaseSubscriber<List<NearbyBean>>() {
                    @Override
                    protected void onSuccess(List<NearbyBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onResponseError(e, isLoadMore);
                    }
                })));
        client.startLocation();
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<NearbyBean> data, boolean isLoadMore) {
        return false;
    }
}
