/*
 * Shows the home recommendation feed as a list fragment. On creation it injects its presenter,
 * adds an advert banner header when cached adverts exist, and listens on the event bus until its
 * view is destroyed. Rows come from the presenter's refresh and are drawn by a multi-type adapter
 * whose delegates each handle one kind of row. After a refresh that returns rows, or when a
 * location event arrives, it asks the presenter for the nearby-people row, which the presenter
 * inserts into the list itself. The location comes from the parent HomeFragment.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.modules.home.HomePresenter;
import com.evratix.thinksnsplus.modules.home.container.HomeContainerFragment;
import com.evratix.thinksnsplus.modules.home.main.HomeFragment;
import com.evratix.thinksnsplus.modules.home.main.adapter.HomeActivityItem;
import com.evratix.thinksnsplus.modules.home.main.adapter.HomeCircleItem;
import com.evratix.thinksnsplus.modules.home.main.adapter.HomeFriendMaybeItem;
import com.evratix.thinksnsplus.modules.home.main.adapter.HomeNearbyItem;
import com.evratix.thinksnsplus.modules.home.main.adapter.HomeRecommInfoItem;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RecommFragment extends TSListFragment<MainRecommContract.Presenter, HomeCommonBean> implements MainRecommContract.View {

    /**
     * Set by the component in initView. That injection must come before initBanner and before any
     * adapter built by getAdapter, because both read this field.
     */
    @Inject
    RecommPresenter presenter;

    public static RecommFragment newInstance() {
        return new RecommFragment();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Converted once when the decoration is built, so later density changes are not picked up.
        // At density 2 these are about 1px and 20px.
        final int dividerHeight = ConvertUtils.dp2px(getContext(), 0.5f);
        final int itemSpacing = ConvertUtils.dp2px(getContext(), 10F);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Position 0 of the adapter attached to the RecyclerView gets the thin divider as
                // its bottom gap. Every other row gets the wider spacing.
                outRect.bottom = childAdapterPosition == 0 ? dividerHeight : itemSpacing;
            }
        };
    }

    @Override
    protected void initView(View rootView) {
        // Builds the component from the app-wide component and a module that wraps this fragment
        // as the contract View, then fills presenter.
        DaggerRecommComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .recommViewModule(new RecommViewModule(this))
                .build().inject(this);
        super.initView(rootView);
        initBanner();
        // Paired with the unregister in onDestroyView, so the subscriber methods below stop
        // receiving events once the view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscriber(tag = HomePresenter.EVENT_ADVERTS_UPDATED)
    public void onAdvertsUpdated(Object adverts) {
        // The event payload is ignored and the banner reads the presenter's cache again. The
        // header-count check keeps a repeated advert update from stacking a second banner on top
        // of the first.
        if (mHeaderAndFooterWrapper.getHeadersCount() == 0) {
            initBanner();
        }
    }

    /**
     * The home screen located the user: the people nearby join the feed once it has rows.
     */
    @Subscriber(tag = "nearby_location")
    public void onNearbyLocation(LatLonPoint point) {
        // The presenter inserts the nearby row at index 1, which needs at least one row already in
        // the list. An empty feed is therefore skipped here, and the next successful refresh asks
        // again.
        if (!mListDatas.isEmpty()) {
            presenter.requestNearbyUser();
        }
    }

    /**
     * A refreshed feed asks again for the people nearby, as the refresh replaced their row.
     */
    @Override
    public void onNetResponseSuccess(List<HomeCommonBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Only a full refresh, not a load-more, asks again. The same non-empty check guards the
        // index-1 insert.
        if (!isLoadMore && !mListDatas.isEmpty()) {
            presenter.requestNearbyUser();
        }
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    /**
     * The header is added only when cached adverts exist: at initView, or when the start-up fetch
     * has filled the cache. It does not change on list refresh.
     */
    private void initBanner() {
        List<RealAdvertListBean> mainTopBanner = presenter.getMainTopBanner();
        // A null or empty advert list adds no header, and the feed then starts directly with its
        // rows.
        if (mainTopBanner != null && mainTopBanner.size() > 0) {
            View bannerView = LayoutInflater.from(mActivity).inflate(R.layout.view_home_banner, null);
            bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT));
            Banner banner = bannerView.findViewById(R.id.banner);
            banner.setIndicatorGravity(7);
            // The header is attached before its images are set. The existing note below requires
            // banner.start to be the last call.
            mHeaderAndFooterWrapper.addHeaderView(bannerView);
            List<String> titles = new ArrayList<>();
            List<String> images = new ArrayList<>();
            List<String> links = new ArrayList<>();
            // Titles, images and links are filled in the same order, so one banner position
            // indexes all three lists. For example, position 2 opens the third advert's link under
            // its third title.
            for (RealAdvertListBean realAdvertListBean : mainTopBanner) {
                titles.add(realAdvertListBean.getTitle());
                images.add(realAdvertListBean.getAdvertFormat().getImage().getImage());
                links.add(realAdvertListBean.getAdvertFormat().getImage().getLink());
            }
            banner.isAutoPlay(false);
            //设置图片加载器
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    loadImage(context, path, imageView);
                }

                @Override
                public void displayImage(Context context, String path, ImageView imageView) {
                    loadImage(context, path, imageView);
                }

                public void loadImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Loads through the activity's lifecycle and casts the path to String, so the
                    // banner expects string URLs. DiskCacheStrategy.ALL keeps both the source and
                    // the resized image on disk.
                    Glide.with(mActivity)
                            .load((String) path)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }

                public void loadImage(Context context, String path, ImageView imageView) {
                }
            });
            //设置图片集合
            banner.setImages(images);
            // Opens the advert's link in the in-app web screen, with the advert title as the page
            // title.
            banner.setOnBannerListener(position -> {
                CustomWEBActivity.startToWEBActivity(getActivity(), links.get(position), titles.get(position));
            });
            //banner设置方法全部调用完毕时最后调用
            banner.start();

        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter reads mListDatas, the same list that refreshes and the presenter's insert
        // change.
        MultiItemTypeAdapter<HomeCommonBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // For each row, MultiItemTypeAdapter picks the delegate that claims that row's data. The
        // two delegates given presenter use it for the friend and community actions in their rows.
        List<ItemViewDelegate> itemViewDelegates = new ArrayList<>();
        // 附近的人
        itemViewDelegates.add(new HomeNearbyItem(getContext(), presenter));
        // 精彩推荐
        itemViewDelegates.add(new HomeRecommInfoItem(getContext(), () -> {
            // The info row's action switches the container two parent levels up to the info tab.
            // A missing parent or a different fragment type is swallowed, and the tap then does
            // nothing.
            try {
                ((HomeContainerFragment) getParentFragment().getParentFragment()).checkBottomItem(1);
            } catch (Exception e) {
            }
        }));
        // 活动精选
        itemViewDelegates.add(new HomeActivityItem(getContext()));
        // 可能感兴趣的人
        itemViewDelegates.add(new HomeFriendMaybeItem(getContext(), presenter));
        // 推荐的社区
        itemViewDelegates.add(new HomeCircleItem(getContext(), presenter));
        // Delegates are registered in list order, and that order fixes the view-type keys the
        // adapter assigns them.
        for (int i = 0; i < itemViewDelegates.size(); i++) {
            adapter.addItemViewDelegate(itemViewDelegates.get(i));
        }
        return adapter;
    }

    @Override
    public LatLng getLatLng() {
        // Returns null when there is no parent; the presenter then skips the nearby request. A
        // parent that is not a HomeFragment fails the cast here.
        return getParentFragment() == null ? null : ((HomeFragment) getParentFragment()).getLocation();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, whether the tab is being shown or hidden.
        JZVideoPlayer.e();
    }
}
