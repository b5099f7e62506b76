/*
 * List presenter for the add-topic screen. requestNetData fetches a page of DEFAULT_PAGE_SIZE
 * topics keyed by maxId from mFirstRepository and hands the page, or the error, back to the view
 * with the caller's isLoadMore flag. Nothing is cached or stored locally.
 */
package com.evratix.thinksnsplus.modules.q_a.publish.add_topic;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;
import com.evratix.thinksnsplus.data.source.repository.AddTopicRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Pages through the server's Q&A topics.
 */
public class AddTopicPresenter extends BasePresenter<AddTopicContract.View> implements AddTopicContract.Presenter {
    /**
     * Set by the members injector; requestNetData reads only this one.
     */
    AddTopicRepository mFirstRepository;
    AddTopicRepository mSecondRepository;

    public AddTopicPresenter(AddTopicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(mFirstRepository.getQATopics(maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscriber2<List<QATopicBean>>(mRootView) {
                    @Override
                    protected void onSuccess(List<QATopicBean> data) {
                        // Base handling runs first, then the page goes to the view with the same
                        // isLoadMore the request was made with.
                        super.onSuccess(data);
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Base error handling runs before the view is told, again with the
                        // request's isLoadMore.
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Does nothing, so the list depends on the network alone.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<QATopicBean> data, boolean isLoadMore) {
        // Nothing is stored, and false is always returned.
        return false;
    }
}
