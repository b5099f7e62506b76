/*
 * Searches one chat conversation's stored messages for the view's keyword and returns them as
 * ChatRecord items with sender user info attached. requestNetData cancels any running search. It
 * then pages backward on an io thread from the time of the last listed message and looks up each
 * sender. Senders not found are fetched together through userInfoRepository, and the list reaches
 * the view on the main thread. The running search is kept in one field so that a newer call can
 * cancel it, and an empty keyword ends the request at once.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import android.text.TextUtils;
import android.util.SparseArray;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.ChatRecord;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class ChatRecordPresenter extends BasePresenter<ChatRecordContract.View> implements ChatRecordContract.Presenter {

    /**
     * Upper bound on messages per search call. The next load-more starts from the time of the last
     * message in the list, so pages follow one another without a separate offset.
     */
    private final int pageSize = 20;

    /**
     * Holds the most recent search so that the next call can cancel it before starting another.
     */
    private Subscription subscription;

    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public ChatRecordPresenter(ChatRecordContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<ChatRecord> data, boolean isLoadMore) {
        // Nothing is stored here; results go straight to the view through onNetResponseSuccess in
        // requestNetData.
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // 无缓存
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

        // Resolved on the calling thread from the view's conversation id, then captured by the
        // search lambda below.
        final EMConversation conversation = EMClient.getInstance().chatManager().getConversation(mRootView.getConversationId());
        // 取消之前的订阅
        if (subscription != null && !subscription.isUnsubscribed()) {
            // Stops an older keyword's results from reaching the view after a newer search has
            // begun.
            subscription.unsubscribe();
        }

        // 当关键词为空, 自然就返回了一把空了
        if (TextUtils.isEmpty(mRootView.getSearchText())) {
            // Reports success with no data, always as a refresh whatever isLoadMore was, and
            // starts no search.
            mRootView.onNetResponseSuccess(null, false);
            return;
        }

        subscription = Observable.create((Observable.OnSubscribe<List<EMMessage>>) subscriber -> {

            List<EMMessage> data = new ArrayList<>();
            // 从列表最后一条记录的时间往前搜索
            long timestamp;
            if (mRootView.getListDatas().size() == 0) {
                // 列表为空，不限定起始时间
                timestamp = -1;
            } else {
                // For example, if the last listed record was sent at time T, the search runs from
                // T toward older messages, so a load-more continues where the list ends.
                timestamp = mRootView.getListDatas().get(mRootView.getListDatas().size() - 1).getEmMessage().getMsgTime();
            }
            // 在此会话中搜索包含关键词的消息，每次最多 pageSize 条
            data.addAll(conversation.searchMsgFromDB(mRootView.getSearchText(), timestamp, pageSize, null, EMConversation.EMSearchDirection.UP));

            // Emits a single list, possibly empty, then completes.
            subscriber.onNext(data);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io()) // 请求数据在io线程
                .observeOn(Schedulers.io()) // io线程中处理数据
                .flatMap(emMessages -> {
                    List<ChatRecord> temp = new ArrayList<>();

                    List<Long> mNeedUpdateUserIds = new ArrayList<>();

                    for (EMMessage message : emMessages) {
                        ChatRecord chatRecord = new ChatRecord();
                        chatRecord.setEmMessage(message);

                        try {
                            // A sender id that is not a number throws here, and the continue skips
                            // the message entirely, so it never appears in the results.
                            Long userid = Long.parseLong(message.getFrom());
                            UserInfoBean userInfoBean = userInfoBeanSource.getUserInfoById(userid);
                            if (userInfoBean != null) {
                                chatRecord.setUserInfo(userInfoBean);
                            } else {
                                // Ids are collected, with repeats when one unknown sender has
                                // several messages, and are fetched in one request below.
                                mNeedUpdateUserIds.add(userid);
                            }
                        } catch (Exception e) {
                            continue;
                        }

                        temp.add(chatRecord);
                    }
                    // 用户信息都在本地，直接返回
                    if (mNeedUpdateUserIds.size() == 0) {
                        // Skips the network call when every kept message already has its sender
                        // info.
                        return Observable.just(temp);
                    }

                    // 本地没有的用户信息从服务器获取
                    return userInfoRepository.getUserInfo(mNeedUpdateUserIds).flatMap(userInfoBeans -> {
                        // Indexes the fetched users by id, for example user_id 42 under key 42, so
                        // that each record's sender string parsed back to an int finds its user.
                        SparseArray<UserInfoBean> userInfoBeanSparseArray = new SparseArray<>();
                        for (UserInfoBean userInfoBean : userInfoBeans) {
                            userInfoBeanSparseArray.put(userInfoBean.getUser_id().intValue(), userInfoBean);
                        }
                        for (ChatRecord record : temp) {
                            // Only records still lacking info are filled. A sender absent from the
                            // response gets null, and an id outside int range fails to parse and
                            // is left unset.
                            if (record.getUserInfo() == null) {
                                try {
                                    record.setUserInfo(userInfoBeanSparseArray.get(Integer.parseInt(record.getEmMessage().getFrom())));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        return Observable.just(temp);
                    });
                })
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中刷新 UI
                .subscribe(new BaseSubscriber<List<ChatRecord>>() {
                    @Override
                    protected void onSuccess(List<ChatRecord> result) {
                        // Passes the caller's isLoadMore back so the view can tell a refresh from
                        // a load-more.
                        mRootView.onNetResponseSuccess(result, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Reports no throwable here, while onError passes its cause on.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                    }
                });
        // Also hands the search to the base presenter's addSubscription; the field above is used
        // here only to cancel the previous search.
        addSubscription(subscription);
    }
}
