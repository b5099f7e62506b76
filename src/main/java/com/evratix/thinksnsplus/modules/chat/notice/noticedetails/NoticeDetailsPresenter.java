/*
 * Presenter for the notice details screen. Its one operation deletes a notice through
 * NoticeRepository and reports progress, success or failure on the view. The repository is set by
 * field injection after the constructor returns, so it is still null inside the constructor.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class NoticeDetailsPresenter extends BasePresenter<NoticeDetailsContract
        .View> implements NoticeDetailsContract.Presenter {
    @Inject
    NoticeRepository noticeRepository;

    @Inject
    public NoticeDetailsPresenter(NoticeDetailsContract.View rootView) {
        super(rootView);
    }


    @Override
    public void deleteNotice(String noticeId) {
        // The subscription is handed to addSubscrebe from BasePresenter. doOnSubscribe shows the
        // loading message on the thread that subscribes, because observeOn only moves later
        // notifications to the main thread.
        addSubscrebe(noticeRepository.delNotice(noticeId)
                .doOnSubscribe(() -> {
                    mRootView.showSnackLoadingMessage("正在删除");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        mRootView.dismissSnackBar();
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.clean_success));
                        // Posts true under the tag group_update_info, so any EventBus subscriber
                        // registered for that tag is notified after a successful delete.
                        EventBus.getDefault().post(true, "group_update_info");
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSnackErrorMessage(e.getMessage());
                    }
                }));
    }

}
