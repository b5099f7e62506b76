/*
 * Fetches pages of articles for InfoListFragment and its search subclass. requestNetData reads the
 * category and keyword from the view on every call. It passes the rows back to the view together
 * with the same load-more flag.
 */
package com.evratix.thinksnsplus.modules.information.infomain.list;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Pages through the articles of the view's category and keyword; maxId is the number shown.
 */
public class InfoListPresenter extends BasePresenter<InfoListContract.View> implements InfoListContract.Presenter {
    private final RecommRepository mRecommRepository;

    public InfoListPresenter(InfoListContract.View rootView, RecommRepository recommRepository) {
        super(rootView);
        mRecommRepository = recommRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh always asks from 0. A load more sends maxId as an int, e.g. 20 rows shown
        // gives 20.
        addSubscrebe(mRecommRepository.getInfoList(mRootView.getInfoSmallType(), mRootView.getKeyword(), isLoadMore ? maxId.intValue() : 0)
                .subscribe(new BaseSubscriber<List<InfoListDataBean>>() {
                    @Override
                    protected void onSuccess(List<InfoListDataBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view with the same flag, so a failed load more is
                        // reported as a load more.
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    /**
     * Nothing is stored here; the result is always false.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<InfoListDataBean> data, boolean isLoadMore) {
        return false;
    }
}
