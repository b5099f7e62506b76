/*
 * Horizontal row of two text views made in code. The left label takes its text from the layout's
 * android:text and the right one only from setRightText, and the setters can change either label
 * later.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row button: its label (android:text) on the left, a value on the right.
 */
public class CombinationButton extends LinearLayout {
    private final TextView mTvLeft;
    private final TextView mTvRight;

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvLeft = new TextView(context);
        mTvRight = new TextView(context);
        // Zero width with weight 1 lets the label fill the spare room, which pushes the value to
        // the right edge.
        addView(mTvLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Reads only android:text; index 0 matches the one-item attribute array, and the
        // TypedArray is recycled once read.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTvLeft.setText(array.getText(0));
        array.recycle();
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }
}
