/*
 * Stand-in for EaseUI's emoji panel (not served): one row of buttons per group, each showing its
 * emoji; a click hands the emoji to the listener.
 */
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.List;

/**
 * Builds one horizontally scrolling row of text buttons per group and never shows a group's icon,
 * unlike EaseUI, which pages emojis in grids under a tab bar of group icons.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase {

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void init(List<EaseEmojiconGroupEntity> groups) {
        for (EaseEmojiconGroupEntity group : groups) {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            LinearLayout row = new LinearLayout(getContext());
            for (EaseEmojicon emojicon : group.getEmojiconList()) {
                TextView item = new TextView(getContext());
                item.setText(emojicon.getEmojiText());
                item.setTextSize(24);
                item.setPadding(12, 12, 12, 12);
                item.setContentDescription(emojicon.getName());
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onExpressionClicked(emojicon);
                    }
                });
                row.addView(item);
            }
            scroll.addView(row);
            addView(scroll);
        }
    }
}
