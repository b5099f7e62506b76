/*
 * Fetches communities from the repository page by page and reports each result or error to the
 * list view with the same isLoadMore flag. No cache is read or written.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Pages through all communities; maxId is the number already shown.
 */
public class CircleMainPresenter extends BasePresenter<CircleMainContract.View> implements CircleMainContract.Presenter {
    private final BaseCircleRepository mCircleRepository;

    public CircleMainPresenter(CircleMainContract.View rootView, BaseCircleRepository circleRepository) {
        super(rootView);
        mCircleRepository = circleRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh always starts at offset 0, and a load-more starts at maxId. For example, with
        // 15 communities shown, the next request starts at 15. maxId must be non-null when loading
        // more.
        addSubscrebe(mCircleRepository.getAllCircle(isLoadMore ? maxId.intValue() : 0)
                .subscribe(new BaseSubscriber<List<CircleInfo>>() {
                    @Override
                    protected void onSuccess(List<CircleInfo> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CircleInfo> data, boolean isLoadMore) {
        // Nothing is stored, so false is returned.
        return false;
    }
}
