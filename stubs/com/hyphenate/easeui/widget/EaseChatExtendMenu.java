/*
 * Stand-in for EaseUI's extend menu (not served): the panel of extra items (pictures, places...)
 * under the input bar. The app registers none, so it stays hidden.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EaseChatExtendMenu extends LinearLayout {

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
    }
}
