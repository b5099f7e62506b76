/*
 * Each request builds the list from the IM SDK's local conversations rather than from the server,
 * so requestNetData ignores maxId; only partners missing from the local user table cost a network
 * call. Results pass through found and then sort before the view sees them. setSticks re-sorts the
 * view's own list in place, so both paths share one ordering rule. The stick flag lives in
 * StickLocalSource, keyed by conversation id, and is read again on every load.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.NotificationBean;
import com.evratix.thinksnsplus.data.beans.UnreadCountBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.StickLocalSource;
import com.evratix.thinksnsplus.data.source.repository.ConversationRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 消息: the conversations of the IM, each with its partner from the local user table (the ones
 * not stored yet are asked from the server and stored) or its group from the chat-group source,
 * those matching the search, stuck ones (kept on the device) first, then the latest.
 */
@FragmentScoped
public class MessageConversationPresenter extends BasePresenter<MessageConversationContract.View>
        implements MessageConversationContract.Presenter<MessageItemBeanV2> {
    @Inject
    ConversationRepository conversationRepository;
    @Inject
    MessageRepository messageRepository;
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    GroupRepository groupRepository;
    /**
     * Supplies each group conversation's chat-group bean by conversation id.
     */
    @Inject
    DraftLocalSource draftLocalSource;

    @Inject
    public MessageConversationPresenter(MessageConversationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        List<MessageItemBeanV2> items = new ArrayList<>();
        List<Long> unknown = new ArrayList<>();
        // The stick ids are read once per request into a set, and each conversation is then
        // checked against it.
        Set<String> stickIds = new StickLocalSource(mContext).getStickIds();
        // The order of the map's values is not relied on; sort decides the final order.
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            MessageItemBeanV2 item = new MessageItemBeanV2();
            item.setConversationId(conversation.conversationId());
            item.setConversation(conversation);
            item.setIsStick(stickIds.contains(conversation.conversationId()));
            items.add(item);
            // Group conversations skip the user lookup and never join unknown, so a list made only
            // of groups is answered without a network call.
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                // the group as the chat-group source keeps it (a group chat stores it when opened)
                item.setChatGroupBean(draftLocalSource.getChatGroupById(conversation.conversationId()));
                continue;
            }
            // A single chat's conversation id is its partner's user id.
            item.setUserInfo(userInfoBeanSource.getUserInfoById(conversation.conversationId()));
            if (item.getUserInfo() == null) {
                // Single-chat ids must be numeric; Long.parseLong throws NumberFormatException
                // otherwise, which ends the whole request.
                unknown.add(Long.parseLong(conversation.conversationId()));
            }
        }
        // When every partner is known locally, the view is answered synchronously, before this
        // method returns.
        if (unknown.isEmpty()) {
            mRootView.onNetResponseSuccess(found(items), isLoadMore);
            return;
        }
        // One batched request covers every unknown id; for example, ids 12 and 40 go in a single
        // call.
        addSubscrebe(userInfoRepository.getUserInfo(unknown)
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> users) {
                        // Saved first so that the lookups below, and later loads, find these users
                        // locally.
                        userInfoBeanSource.saveUserInfo(users.toArray(new UserInfoBean[0]));
                        for (MessageItemBeanV2 item : items) {
                            // Only rows still missing a partner are looked up again; no row is
                            // removed, whatever the server returned.
                            if (item.getUserInfo() == null) {
                                item.setUserInfo(userInfoBeanSource.getUserInfoById(item.getConversationId()));
                            }
                        }
                        // found reads the search text now, at response time.
                        mRootView.onNetResponseSuccess(found(items), isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets only the error; the rows built from local data
                        // are dropped with it.
                        mRootView.onResponseError(e, isLoadMore);
                    }
                }));
    }

    /** The rows whose name or last text hold the search box's text, in order. */
    private List<MessageItemBeanV2> found(List<MessageItemBeanV2> items) {
        // Case-sensitive: keyword "Li" keeps a row named "Lily" but not one named "lily".
        String keyword = mRootView.getSearchKeyWord();
        List<MessageItemBeanV2> found = new ArrayList<>();
        for (MessageItemBeanV2 item : items) {
            if (MessageAdapterV2.getName(item).contains(keyword) || MessageAdapterV2.getLastText(item).contains(keyword)) {
                found.add(item);
            }
        }
        // Sorts the new filtered list in place and returns it.
        return sort(found);
    }

    private static List<MessageItemBeanV2> sort(List<MessageItemBeanV2> items) {
        // Stuck rows come before unstuck ones, and within each group newer last messages come
        // first, because b is compared against a. Example: stuck at 100, unstuck at 300 and 200
        // sort as 100, 300, 200.
        Collections.sort(items, (a, b) -> a.getIsStick() != b.getIsStick() ? (a.getIsStick() ? -1 : 1)
                : Long.compare(lastTime(b), lastTime(a)));
        return items;
    }

    /** A cleared conversation, with no message left, sorts last. */
    private static long lastTime(MessageItemBeanV2 item) {
        EMMessage last = item.getConversation().getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    /**
     * Does nothing; requestNetData already reads the SDK's local conversations.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<MessageItemBeanV2> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void checkNotificationCount() {
        // When signed out, no request is made and the view's counts are left as they were.
        if (AppApplication.getCurrentLoginAuth() == null) {
            return;
        }
        addSubscrebe(messageRepository.getUnreadCount()
                .subscribe(new BaseSubscriber<UnreadCountBean>() {
                    @Override
                    protected void onSuccess(UnreadCountBean data) {
                        // A missing system notice becomes an empty NotificationBean, so the view
                        // never receives null.
                        NotificationBean system = data.getSystem() == null ? new NotificationBean() : data.getSystem();
                        mRootView.setNotificationCount(data.getLike(), data.getComment(), data.getAt(), system);
                    }
                }));
    }

    @Override
    public void setSticks(MessageItemBeanV2 item) {
        // Flips the flag first, then persists the new value, so the stored flag matches the row.
        item.setIsStick(!item.getIsStick());
        new StickLocalSource(mContext).setStick(item.getConversationId(), item.getIsStick());
        // Sorts the view's list in place, without reloading or re-applying the search. The row
        // moves to the top when stuck, or back among the others by last-message time.
        sort(mRootView.getListDatas());
        mRootView.refreshData();
    }
}
