/*
 * Stand-in for EaseUI's primary input bar base (not served): the text bar that sends, takes
 * picked emojis and opens the emoji panel, told to its listener.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class EaseChatPrimaryMenuBase extends LinearLayout {
    protected EaseChatPrimaryMenuListener listener;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    /** Types the emoji's text where the cursor is. */
    public abstract void onEmojiconInputEvent(CharSequence emojiContent);

    public interface EaseChatPrimaryMenuListener {
        void onSendBtnClicked(String content);

        void onToggleEmojiconClicked();
    }
}
