/*
 * Adds nothing to LinearLayout; its children and orientation come from the layout that uses it.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tool bar under a post's detail.
 */
public class DynamicDetailMenuView extends LinearLayout {

    public DynamicDetailMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
