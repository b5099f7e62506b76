/*
 * Reads the post id from its view on every request and asks BaseDynamicRepository for that post's
 * comments, or to send one, reporting results through the list view callbacks. Its repository and
 * data source fields are filled by the members injector after construction, so no request may run
 * before injection.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.comment;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Loads a post's comments (all in one page) and sends new ones; tourists may only read.
 */
public class DynamicCommentPresenter extends BasePresenter<DynamicCommentContract.View>
        implements DynamicCommentContract.Presenter {
    /**
     * Left package-private and not set by the constructor, so the members injector can assign
     * them.
     */
    BaseDynamicRepository baseDynamicRepository;
    DynamicDataSource dynamicDataSource;
    CommentSourceFactory commentSourceFactory;

    public DynamicCommentPresenter(DynamicCommentContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is ignored: the whole list comes back on every request, and isLoadMore is only
        // passed through.
        addSubscrebe(baseDynamicRepository.getDynamicCommentList(mRootView.getDynamicId())
                .subscribe(new BaseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    /** A deleted post (404) has no comments: the detail says it is deleted. */
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                            // An empty list makes the view show no comments instead of an error.
                            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
                        } else {
                            mRootView.onResponseError(e, isLoadMore);
                        }
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicCommentBean> data, boolean isLoadMore) {
        // Nothing is stored, so false is returned.
        return false;
    }

    @Override
    public void sendComment(String content) {
        // When handleTouristControl returns true, nothing is sent.
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(baseDynamicRepository.sendDynamicComment(mRootView.getDynamicId(), content)
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // The base handling runs first. Only a success reaches sendCommentSuccess,
                        // while failures stay with BaseSubscriber2.
                        super.onSuccess(data);
                        mRootView.sendCommentSuccess();
                    }
                }));
    }
}
