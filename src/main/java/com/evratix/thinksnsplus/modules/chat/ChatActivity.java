package com.evratix.thinksnsplus.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;

/**
 * 聊天: the conversation with a user (type 1) or a group (type 2).
 */
public class ChatActivity extends TSActivity<ChatPresenter, ChatFragment> {
    public static final String BUNDLE_CHAT_ID = "bundle_chat_id";
    public static final String BUNDLE_CHAT_TYPE = "bundle_chat_type";
    public static final int CHAT_TYPE_SINGLE = 1;

    public static void startChatActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra(BUNDLE_CHAT_ID, id)
                .putExtra(BUNDLE_CHAT_TYPE, type);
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

    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        mPresenter = new ChatPresenter(mContanierFragment, appComponent.userInfoRepository());
        MvpPresenterInjector.injectApplication(mPresenter, appComponent::Application);
        mPresenter.setupListeners();
        mPresenter.requestPeer();
    }
}
