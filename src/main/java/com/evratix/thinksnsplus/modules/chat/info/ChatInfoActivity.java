/*
 * Opens the info screen for one conversation. The chat id travels in the intent and reaches the
 * fragment as its arguments in getFragment. componentInject builds the Dagger component with the
 * fragment as its view and injects this activity.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 聊天信息: the conversation with one user, to search or clear its messages.
 */
public class ChatInfoActivity extends TSActivity<ChatInfoPresenter, ChatInfoFragment> {
    public static final String BUNDLE_CHAT_ID = "chat_id";

    /**
     * ChatFragment calls this only for single chats; group chats open GroupInfoActivity instead.
     */
    public static void startChatInfoActivity(Context context, String chatId) {
        context.startActivity(new Intent(context, ChatInfoActivity.class).putExtra(BUNDLE_CHAT_ID, chatId));
    }

    @Override
    protected ChatInfoFragment getFragment() {
        ChatInfoFragment fragment = new ChatInfoFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        DaggerChatInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chatInfoModule(new ChatInfoModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
