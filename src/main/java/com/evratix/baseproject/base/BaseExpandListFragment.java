/*
 * Drives an expandable list from a list presenter. initView wires the subclass's adapter and the
 * swipe gesture, and initData asks for cached rows and then, by default, the network. Every answer
 * goes through replace, which empties mListDatas, copies the new rows in and redraws, so the list
 * never grows page by page. Any network answer, good or failed, stops the spinner.
 */
package com.evratix.baseproject.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.evratix.thinksnsplus.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of groups that open to their rows. It shows the cached data first; it asks the server
 * when coming in, or when the cache is empty, as the subclass says. Refreshed data replaces the
 * list; a failed load keeps it.
 */
public abstract class BaseExpandListFragment<P extends ITSListPresenter<T>, T> extends TSFragment<P> implements ITSListView<T, P> {
    protected List<T> mListDatas = new ArrayList<>();
    protected ExpandableListView mLvList;
    protected RxPermissions mRxPermissions;
    private SwipeRefreshLayout mRefreshlayout;
    private BaseExpandableListAdapter mAdapter;
    private View mLoadingView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (usePermisson()) {
            mRxPermissions = new RxPermissions(mActivity);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_expand_list;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRefreshlayout = rootView.findViewById(R.id.refreshlayout);
        mLvList = rootView.findViewById(R.id.lv_list);
        mLoadingView = rootView.findViewById(R.id.tv_loading);
        mAdapter = getAdapter();
        mLvList.setAdapter(mAdapter);
        mRefreshlayout.setEnabled(isRefreshEnable());
        // A pull always asks for the first page (maxId 0, not a load-more), which then replaces
        // every row.
        mRefreshlayout.setOnRefreshListener(() -> mPresenter.requestNetData(0L, false));
    }

    @Override
    protected void initData() {
        super.initData();
        // The cache is asked for every time, so stored rows can show before the network answers.
        mPresenter.requestCacheData(0L, false);
        if (isNeedRefreshDataWhenComeIn()) {
            // With isNeedRefreshAnimation false the request still goes out, only without the
            // spinner.
            mRefreshlayout.setRefreshing(isNeedRefreshAnimation());
            mPresenter.requestNetData(0L, false);
        }
    }

    public void onCacheResponseSuccess(List<T> data, boolean isLoadMore) {
        replace(data);
        // The network is asked only when the cache gave no rows and initData sent no request. With
        // both defaults true the last test fails, so an empty cache sends nothing more.
        if (mListDatas.isEmpty() && isNeedRequestNetDataWhenCacheDataNull() && !isNeedRefreshDataWhenComeIn()) {
            mPresenter.requestNetData(0L, false);
        }
    }

    @Override
    public void onNetResponseSuccess(List<T> data, boolean isLoadMore) {
        // isLoadMore is not read: every answer is treated as a full refresh.
        mRefreshlayout.setRefreshing(false);
        replace(data);
    }

    private void replace(List<T> data) {
        mListDatas.clear();
        // A null answer leaves the list empty.
        if (data != null) {
            mListDatas.addAll(data);
        }
        refreshData();
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        mRefreshlayout.setRefreshing(false);
        // The rows already shown stay; only the spinner and the loading label go.
        closeLoadingView();
        showSnackErrorMessage(getString(R.string.err_net_not_work));
    }

    @Override
    public int getPage() {
        // Always 1, because this screen loads a single page.
        return TSListFragment.DEFAULT_ONE_PAGE;
    }

    @Override
    public List<T> getListDatas() {
        return mListDatas;
    }

    @Override
    public void refreshData() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshData(int position) {
        // Redraws every group, as refreshData() does; the position does not narrow it.
        mAdapter.notifyDataSetChanged();
    }

    protected void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    protected void closeLoadingView() {
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Called once, from initView; refreshData notifies the adapter it returns.
     */
    protected abstract BaseExpandableListAdapter getAdapter();

    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isLoadingMoreEnable() {
        return false;
    }

    protected boolean isNeedRefreshAnimation() {
        return true;
    }

    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /** Whether the screen asks the user for permissions (mRxPermissions). */
    protected boolean usePermisson() {
        return false;
    }
}
