package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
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
 * The base presenter of post lists (the name is the one its subclass and injector use): pages
 * through the posts of the view's kind; maxId is the number already shown.
 */
public class MineIntegrationComponentImpl<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends BasePresenter<V> implements DynamicContract.Presenter {
    protected final BaseDynamicRepository mBaseDynamicRepository;

    public MineIntegrationComponentImpl(V rootView, ActionDynamicCommentSource actionDynamicCommentSource,
                                        DynamicCommentSource dynamicCommentSource, SystemSource systemSource,
                                        DynamicLikeSource dynamicLikeSource, DynamicLocalSource dynamicLocalSource,
                                        BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(mBaseDynamicRepository.getDynamicList(mRootView.getDynamicType(), isLoadMore ? maxId.intValue() : 0)
                .subscribe(new BaseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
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
    public boolean insertOrUpdateData(@NotNull List<DynamicDetailBeanV2> data, boolean isLoadMore) {
        return false;
    }
}
