// Stand-in for the zhy flow layout library (com.zhy.view.flowlayout), which no registry here
// serves. Holds only what this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Flow layout filled from a TagAdapter. A tapped tag toggles its selected state, with at most
 * setMaxSelectCount tags selected at once (with 1, a new tap moves the selection); the tag views
 * report their clicks through their own listeners.
 */
public class TagFlowLayout extends FlowLayout {

    private int mMaxSelectCount = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < getChildCount(); i++) {
                View tag = getChildAt(i);
                if (ev.getX() >= tag.getLeft() && ev.getX() < tag.getRight()
                        && ev.getY() >= tag.getTop() && ev.getY() < tag.getBottom()) {
                    toggle(tag);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void toggle(View tag) {
        if (tag.isSelected()) {
            tag.setSelected(false);
            return;
        }
        int selected = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected++;
            }
        }
        if (mMaxSelectCount == 1) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            tag.setSelected(true);
        } else if (mMaxSelectCount < 0 || selected < mMaxSelectCount) {
            tag.setSelected(true);
        }
    }
}
