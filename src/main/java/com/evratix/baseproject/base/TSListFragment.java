/*
 * Keeps one growing list of rows fed by a list presenter. onRefresh resets mPage and asks for the
 * first page, the scroll listener calls onLoadMore when the last item shows, and
 * onNetResponseSuccess replaces or appends. mDataRequested lets the first load happen once,
 * mIsLoadingMore blocks a second load-more while one is pending, and mHasMore stops loading after
 * a short page. The presenter reads mPage through getPage, and redraws go through
 * mHeaderAndFooterWrapper.
 */
package com.evratix.baseproject.base;

import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list screen. Pull to refresh asks the presenter for the first page, which replaces the list;
 * scrolling to the end asks for the next page while the last one was full, and it is appended.
 * An empty first page shows the empty view; a failed load keeps the list. A lazy list loads when
 * it is first shown. Headers go into the header wrapper around the subclass's adapter.
 * <p>
 * A body layout of a subclass holds the views of fragment_tslist under the same ids.
 */
public abstract class TSListFragment<P extends ITSListPresenter<T>, T> extends TSFragment<P> implements ITSListView<T, P> {
    /**
     * A page this long is taken as full, so another may follow: 15 rows set mHasMore, 9 rows clear
     * it.
     */
    public static final int DEFAULT_PAGE_SIZE = 15;
    public static final int DEFAULT_ONE_PAGE = 1;

    protected List<T> mListDatas = new ArrayList<>();
    protected HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    protected RecyclerView mRvList;
    protected SwipeRefreshLayout mRefreshlayout;
    private ImageView mIvEmpty;
    /**
     * One more than the pages appended since the last refresh. onLoadMore raises it before asking,
     * and a failed load-more lowers it back.
     */
    private int mPage = DEFAULT_ONE_PAGE;
    private boolean mIsLoadingMore;
    private boolean mHasMore;
    private boolean mDataRequested;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_tslist;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mRvList = rootView.findViewById(R.id.swipe_target);
        mIvEmpty = rootView.findViewById(R.id.iv_empty);
        mIvEmpty.setImageResource(setEmptView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRvList.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration decoration = getItemDecoration();
        if (decoration != null) {
            mRvList.addItemDecoration(decoration);
        }
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(getAdapter());
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mRefreshlayout.setOnRefreshListener(this::onRefresh);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mHasMore && !mIsLoadingMore
                        && layoutManager.findLastVisibleItemPosition() >= mHeaderAndFooterWrapper.getItemCount() - 1) {
                    onLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadWhenShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the views exist. loadWhenShown then returns at once because
        // mRvList is still null, and initData tries again later.
        loadWhenShown();
    }

    /**
     * The first load, once the views exist and, for a lazy list, once it is shown.
     */
    private void loadWhenShown() {
        if (mRvList == null || mDataRequested || (isLayzLoad() && !getUserVisibleHint())) {
            return;
        }
        // Set before the request, so initData and a later visible hint cannot both start the first
        // load.
        mDataRequested = true;
        if (isNeedRefreshDataWhenComeIn()) {
            mRefreshlayout.setRefreshing(true);
            onRefresh();
        } else {
            // Without the refresh on entry only stored rows show; the network is asked only on a
            // pull or a load-more.
            mPresenter.requestCacheData(0L, false);
        }
    }

    protected void onRefresh() {
        mPage = DEFAULT_ONE_PAGE;
        mPresenter.requestNetData(0L, false);
    }

    /**
     * Asks for the next page; maxId is the number of rows held.
     */
    protected void onLoadMore() {
        mIsLoadingMore = true;
        mPage++;
        mPresenter.requestNetData((long) mListDatas.size(), true);
    }

    /**
     * Loads the first page again (a search's new query); the spinner shows only over rows listed.
     */
    protected void startRefreshNoAnimIfEmpty() {
        mRefreshlayout.setRefreshing(!mListDatas.isEmpty());
        onRefresh();
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        mRefreshlayout.setRefreshing(false);
        mIsLoadingMore = false;
        if (!isLoadMore) {
            // Only a refresh drops the old rows; a further page is added after them.
            mListDatas.clear();
        }
        if (data != null) {
            mListDatas.addAll(data);
        }
        // Decided by this answer alone: a short or null page stops loading more, and the next full
        // page allows it again.
        mHasMore = data != null && data.size() >= DEFAULT_PAGE_SIZE;
        if (!isLoadMore) {
            // An empty further page leaves the earlier rows, so the empty view is set only for a
            // first page.
            setEmptyViewVisiable(mListDatas.isEmpty());
        }
        refreshData();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        mRefreshlayout.setRefreshing(false);
        if (isLoadMore) {
            mIsLoadingMore = false;
            mPage--;
        } else if (mListDatas.isEmpty()) {
            setEmptyViewVisiable(true);
        }
        showSnackErrorMessage(getString(R.string.err_net_not_work));
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int position) {
        // Data positions are shifted by the headers: row 3 under 2 headers is adapter position 5.
        mHeaderAndFooterWrapper.notifyItemChanged(position + mHeaderAndFooterWrapper.getHeadersCount());
    }

    public void setEmptyViewVisiable(boolean isVisiable) {
        mIvEmpty.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    protected abstract RecyclerView.Adapter getAdapter();

    /** The empty view's image. */
    protected int setEmptView() {
        return R.mipmap.img_default_nothing;
    }

    protected boolean isLayzLoad() {
        return false;
    }

    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    /** Space under each row, in dp. */
    protected float getItemDecorationSpacing() {
        return 1;
    }

    /**
     * A subclass may return null to add no decoration. initView asks once, and the dp spacing
     * becomes pixels then.
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int spacing = ConvertUtils.dp2px(mActivity, getItemDecorationSpacing());
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = spacing;
            }
        };
    }
}
