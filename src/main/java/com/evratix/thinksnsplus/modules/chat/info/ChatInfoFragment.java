/*
 * Shows the single-chat info screen and wires its two rows. One opens the message search for this
 * chat, and the other asks the presenter to clear the chat's messages. Both rows depend on the
 * chat id passed in through the fragment arguments.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.record.ChatRecordActivity;

public class ChatInfoFragment extends TSFragment<ChatInfoContract.Presenter> implements ChatInfoContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_info);
    }

    @Override
    protected void initView(View rootView) {
        // Both rows use the same chat id that the presenter reads, so the search and the clearing
        // target the same conversation.
        rootView.findViewById(R.id.fl_find_msg).setOnClickListener(v -> ChatRecordActivity.startChatRecordActivity(mActivity, getChatId()));
        rootView.findViewById(R.id.fl_clear_msg).setOnClickListener(v -> mPresenter.clearMessages());
    }

    @Override
    public String getChatId() {
        // Reads the key set by ChatInfoActivity. The arguments must have been set before any
        // click, or this call fails.
        return getArguments().getString(ChatInfoActivity.BUNDLE_CHAT_ID);
    }
}
