/*
 * Opens a conversation. startChatActivity puts the chat id and type in the intent, and getFragment
 * passes those extras on as the fragment's arguments. componentInject then wires the fragment and
 * a ChatPresenter by hand. The fragment is injected first because the presenter is built from
 * repositories that this injection puts on it. After that, the presenter gets the application,
 * sets up its listeners and starts loading the peer.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;

/**
 * 聊天: the conversation with a user (type 1) or a group (type 2).
 */
public class ChatActivity extends TSActivity<ChatPresenter, ChatFragment> {
    public static final String BUNDLE_CHAT_ID = "bundle_chat_id";
    public static final String BUNDLE_CHAT_TYPE = "bundle_chat_type";
    /**
     * The fragment and presenter handle any other type value as a group.
     */
    public static final int CHAT_TYPE_SINGLE = 1;

    public static void startChatActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra(BUNDLE_CHAT_ID, id)
                .putExtra(BUNDLE_CHAT_TYPE, type);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ChatFragment getFragment() {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * The fragment takes its repositories and sources through ChatMembersInjector (the presenter
     * base's ones and those the chat does not use are left null); the presenter works with the
     * fragment's.
     */
    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        Application application = appComponent.Application();
        ChatMembersInjector.create(appComponent::Application, () -> null, () -> null, () -> new UserDataSource(application),
                () -> null, () -> null, appComponent::userInfoRepository, () -> new DraftLocalSource(application),
                () -> null, () -> null, () -> null, () -> null)
                .injectMembers(mContanierFragment);
        // The presenter reads the fragment's fields here, so this must follow injectMembers;
        // otherwise it would receive nulls.
        mPresenter = new ChatPresenter(mContanierFragment, mContanierFragment.userInfoRepository,
                new ChatInfoRepository(appComponent.serviceManager()), mContanierFragment.draftLocalSource);
        MvpPresenterInjector.injectApplication(mPresenter, appComponent::Application);
        mPresenter.setupListeners();
        mPresenter.requestPeer();
    }
}
