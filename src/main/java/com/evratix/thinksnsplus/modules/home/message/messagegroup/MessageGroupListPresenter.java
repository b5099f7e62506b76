/*
 * mChatRepository is not set by the constructor; it is filled afterwards by the members injector,
 * so requestNetData must not run before injection. On each load the presenter asks the repository
 * for all of the user's groups and filters them against the keyword the view reports at that
 * moment. It then returns the filtered list to the view with the caller's isLoadMore flag. Nothing
 * is cached or stored locally.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.ChatGroupBeanForGroupList;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the current user's chat groups and keeps those whose name holds the search text.
 */
public class MessageGroupListPresenter extends BasePresenter<MessageGroupContract.View>
        implements MessageGroupContract.Presenter {
    /**
     * Null until MessageGroupListPresenterMembersInjector sets it.
     */
    ChatRepository mChatRepository;

    public MessageGroupListPresenter(MessageGroupContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // When no one is signed in, no request is made, and the view still gets a success with an
        // empty list.
        if (AppApplication.getCurrentLoginAuth() == null) {
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        addSubscrebe(mChatRepository.getMyChatGroups()
                .subscribe(new BaseSubscriber<List<ChatGroupBeanForGroupList>>() {
                    @Override
                    protected void onSuccess(List<ChatGroupBeanForGroupList> data) {
                        // The keyword is read when the response arrives, not when the request was
                        // sent, so text typed in the meantime is applied.
                        String keyword = mRootView.getSearchKeyWord();
                        List<ChatGroupBeanForGroupList> found = new ArrayList<>();
                        for (ChatGroupBeanForGroupList group : data) {
                            // Matching is case-sensitive: keyword "ab" keeps a group named "abc"
                            // but not one named "ABC".
                            if (group.getName().contains(keyword)) {
                                found.add(group);
                            }
                        }
                        mRootView.onNetResponseSuccess(found, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // BaseSubscriber handles the error first; the view then gets it with the
                        // same isLoadMore flag as the request.
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    /**
     * Does nothing; groups come only from the server.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<ChatGroupBeanForGroupList> data, boolean isLoadMore) {
        // Always false; nothing is stored.
        return false;
    }
}
