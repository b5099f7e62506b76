/*
 * The fragment passes the repository in, rather than having it injected. The kind is read from the
 * view at each request, so the presenter always follows the view's current kind. Every load
 * fetches the full list: maxId is ignored and isLoadMore only travels back to the view with the
 * result.
 */
package com.evratix.thinksnsplus.modules.home.message.notificationall;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.NotificationBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Loads the notices of the view's kind; the server counts them read once sent.
 */
public class NotificationAllPresenter extends BasePresenter<NotificationAllContract.View>
        implements NotificationAllContract.Presenter {
    private final MessageRepository mMessageRepository;

    public NotificationAllPresenter(NotificationAllContract.View rootView, MessageRepository messageRepository) {
        super(rootView);
        mMessageRepository = messageRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(mMessageRepository.getNotifications(mRootView.getNotificationType())
                .subscribe(new BaseSubscriber<List<NotificationBean>>() {
                    @Override
                    protected void onSuccess(List<NotificationBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after BaseSubscriber's own handling, with the same isLoadMore flag
                        // as the request.
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    /**
     * Does nothing; notices come only from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<NotificationBean> data, boolean isLoadMore) {
        return false;
    }
}
