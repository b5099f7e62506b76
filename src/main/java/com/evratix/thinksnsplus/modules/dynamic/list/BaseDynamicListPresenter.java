/*
 * Pages through a list of posts and acts on single posts for the list views. The view decides what
 * is listed: a non-null user id lists that user's posts, otherwise posts of the view's kind.
 * Answers go back to the view along with the load-more flag, so the view knows whether to append
 * or replace. The post the action panel is open for is held in dynamicDetailBean, set through
 * setCurrentDynamic, for subclasses to act on in onStart.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.local.ActionDynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLikeSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The base presenter of post lists: pages through the posts of the view's kind or user (maxId is
 * the number already shown), and collects and deletes the post the action panel is open for.
 */
public abstract class BaseDynamicListPresenter<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends BasePresenter<V> implements DynamicContract.Presenter {
    protected final BaseDynamicRepository mBaseDynamicRepository;
    /**
     * Set only through setCurrentDynamic; null until a panel has been opened.
     */
    protected DynamicDetailBeanV2 dynamicDetailBean;

    public BaseDynamicListPresenter(V rootView, ActionDynamicCommentSource actionDynamicCommentSource,
                                    DynamicCommentSource dynamicCommentSource, SystemSource systemSource,
                                    DynamicLikeSource dynamicLikeSource, DynamicLocalSource dynamicLocalSource,
                                    BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A first load or refresh always starts at 0; loading more starts after the rows already
        // shown, for example 20 shown gives offset 20. maxId must be non-null when isLoadMore is
        // true.
        int offset = isLoadMore ? maxId.intValue() : 0;
        addSubscrebe((mRootView.getUserId() == null ? mBaseDynamicRepository.getDynamicList(mRootView.getDynamicType(), offset)
                : mBaseDynamicRepository.getUserDynamicList(mRootView.getUserId(), offset))
                .subscribe(new BaseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    // Overriding onError sends every error path to the view with the same flag, so
                    // a failed load-more can be told apart from a failed refresh.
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
    public boolean insertOrUpdateData(@NotNull List<DynamicDetailBeanV2> data, boolean isLoadMore) {
        // Nothing is cached, so no insert is ever reported.
        return false;
    }

    @Override
    public void setCurrentDynamic(DynamicDetailBeanV2 dynamicBean) {
        dynamicDetailBean = dynamicBean;
    }

    /**
     * The actions are the subclass's; a list without them does nothing.
     */
    @Override
    public void onStart(Share share) {
    }

    /**
     * Turns the signed-in user's collection of the post over.
     */
    protected void handleCollect(DynamicDetailBeanV2 dynamicBean) {
        // The same request turns a collection on or off; the list is refreshed only after the
        // server accepts it.
        addSubscrebe(mBaseDynamicRepository.handleCollect(dynamicBean)
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        mRootView.refreshData();
                    }
                }));
    }

    @Override
    public void deleteDynamic(DynamicDetailBeanV2 dynamicBean) {
        addSubscrebe(mBaseDynamicRepository.deleteDynamic(dynamicBean.getId())
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // The post is removed from the view's own list by equality, and only after
                        // the server confirms the delete; the rows are then redrawn.
                        mRootView.getListDatas().remove(dynamicBean);
                        mRootView.refreshData();
                    }
                }));
    }
}
