package com.evratix.thinksnsplus.modules.chat;

import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * The conversation screen, titled with its peer.
 */
public class ChatFragment extends TSFragment<ChatContract.Presenter> implements ChatContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat;
    }

    /**
     * The peer's id until its name is known.
     */
    @Override
    protected String setCenterTitle() {
        return getChatId();
    }

    @Override
    public String getChatId() {
        return getArguments().getString(ChatActivity.BUNDLE_CHAT_ID);
    }

    @Override
    public int getChatType() {
        return getArguments().getInt(ChatActivity.BUNDLE_CHAT_TYPE);
    }

    @Override
    public void setPeerName(String name) {
        ((TextView) getView().findViewById(R.id.tv_toolbar_center)).setText(name);
    }
}
