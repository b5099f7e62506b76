/*
 * Opens the record search for one conversation. The start helper puts the conversation id into the
 * intent, and getFragment hands all intent extras to a new ChatRecordFragment as its arguments.
 * componentInject then builds the Dagger component with that fragment as the contract view, and
 * the component yields the presenter.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 查找聊天记录: searches the messages of one conversation.
 */
public class ChatRecordActivity extends TSActivity<ChatRecordPresenter, ChatRecordFragment> {
    public static final String BUNDLE_CONVERSATION_ID = "conversation_id";

    public static void startChatRecordActivity(Context context, String conversationId) {
        context.startActivity(new Intent(context, ChatRecordActivity.class).putExtra(BUNDLE_CONVERSATION_ID, conversationId));
    }

    @Override
    protected ChatRecordFragment getFragment() {
        ChatRecordFragment fragment = new ChatRecordFragment();
        // The fragment reads BUNDLE_CONVERSATION_ID from these arguments, so without them
        // getConversationId finds nothing.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        DaggerChatRecordComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new ChatRecordModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
