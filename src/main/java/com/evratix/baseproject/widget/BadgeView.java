/*
 * Keeps its text and visibility in step with a single count, set through setBadgeCount.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A count badge: hidden at zero, "99+" above 99.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden until a count above zero is set.
        setBadgeCount(0);
    }

    public void setBadgeCount(int count) {
        // 5 shows "5" and 150 shows "99+"; zero and negative counts hide the badge.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
