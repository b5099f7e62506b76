/*
 * Chat input bar over Easeui's EaseChatPrimaryMenuBase. Its buttons are wired once the layout has
 * been inflated: the emoji button and the send button report to the base class's listener.
 * onEmojiconInputEvent puts a chosen emoji into the text.
 */
package com.evratix.thinksnsplus.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;

/**
 * The chat's text bar: the emoji button, the text and the send button, which sends the text and
 * empties the bar.
 */
public class TSChatPrimaryMenu extends EaseChatPrimaryMenuBase {
    private EditText mEtSendMessage;

    public TSChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only once inflation has finished, so they are looked up here and
        // not in the constructor.
        mEtSendMessage = findViewById(R.id.et_sendmessage);
        findViewById(R.id.iv_face).setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleEmojiconClicked();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String content = mEtSendMessage.getText().toString();
            // Empty text is not sent, and nothing is sent before a listener is set; the field is
            // cleared before the listener is called, which then receives the text taken above.
            if (listener != null && !TextUtils.isEmpty(content)) {
                mEtSendMessage.setText("");
                listener.onSendBtnClicked(content);
            }
        });
    }

    @Override
    public void onEmojiconInputEvent(CharSequence emojiContent) {
        // The emoji goes in at the cursor, not at the end of the text.
        mEtSendMessage.getText().insert(mEtSendMessage.getSelectionStart(), emojiContent);
    }
}
