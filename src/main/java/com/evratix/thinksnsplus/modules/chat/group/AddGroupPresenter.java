/*
 * Creates a group with the name the user typed and the member ids from the view. A loading
 * indicator is shown once the request is subscribed, and on success the new group's chat opens.
 * chatRepository is set by AddGroupPresenter_MembersInjector after construction, so createGroup
 * must not run before injection.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;

/**
 * Creates the group on the server with the invited members and opens its chat.
 */
public class AddGroupPresenter extends BasePresenter<AddGroupContract.View> implements AddGroupContract.Presenter {
    ChatRepository chatRepository;

    public AddGroupPresenter(AddGroupContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createGroup(String name) {
        addSubscrebe(chatRepository.createGroup(name, "", mRootView.getMemberIds())
                .doOnSubscribe(() -> mRootView.showCenterLoadingV2("请稍后..."))
                .subscribe(new BaseSubscriber2<ChatGroupBean>(mRootView) {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        super.onSuccess(data);
                        // Type 2 opens the chat as a group conversation, keyed by the id the
                        // server returned.
                        ChatActivity.startChatActivity(mContext, data.getId(), 2);
                    }
                }));
    }
}
