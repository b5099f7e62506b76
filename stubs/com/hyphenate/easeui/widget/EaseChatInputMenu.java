/*
 * Stand-in for EaseUI's chat input menu (not served), in the modified form the app extends: the
 * primary bar (setPrimaryMenuView) over the emoji panel and the extend menu. processChatMenu joins
 * them: a picked emoji is typed into the bar, the bar's emoji button shows or hides the panel and
 * its send button hands the text to the listener.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenuBase;

import java.util.List;

public class EaseChatInputMenu extends LinearLayout {
    protected LayoutInflater layoutInflater;
    protected FrameLayout primaryMenuContainer;
    protected FrameLayout emojiconMenuContainer;
    protected EaseChatPrimaryMenuBase chatPrimaryMenu;
    protected EaseEmojiconMenuBase emojiconMenu;
    protected EaseChatExtendMenu chatExtendMenu;
    protected boolean inited;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EaseChatInputMenu(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        layoutInflater = LayoutInflater.from(context);
        primaryMenuContainer = new FrameLayout(context);
        emojiconMenuContainer = new FrameLayout(context);
        emojiconMenuContainer.setVisibility(GONE);
        chatExtendMenu = new EaseChatExtendMenu(context, null);
        addView(primaryMenuContainer);
        addView(emojiconMenuContainer);
        addView(chatExtendMenu);
    }

    /** The primary bar; null keeps none until init makes one. */
    public EaseChatPrimaryMenuBase setPrimaryMenuView() {
        return null;
    }

    public void init(List<EaseEmojiconGroupEntity> groups) {
        if (inited) {
            return;
        }
        chatPrimaryMenu = setPrimaryMenuView();
        primaryMenuContainer.addView(chatPrimaryMenu);
        // groups is iterated as given, so it must not be null here, while EaseUI falls back to its
        // default emoji group when handed null.
        emojiconMenu = new EaseEmojiconMenu(getContext(), null);
        ((EaseEmojiconMenu) emojiconMenu).init(groups);
        emojiconMenuContainer.addView(emojiconMenu);
        processChatMenu();
        chatExtendMenu.init();
        inited = true;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    protected void processChatMenu() {
        chatPrimaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener() {
            @Override
            public void onSendBtnClicked(String content) {
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }

            @Override
            public void onToggleEmojiconClicked() {
                emojiconMenuContainer.setVisibility(emojiconMenuContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        emojiconMenu.setEmojiconMenuListener(emojicon -> chatPrimaryMenu.onEmojiconInputEvent(emojicon.getEmojiText()));
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }
}
