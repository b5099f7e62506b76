// Stand-in for the right-top menu library (com.lwy.righttopmenu), which no registry here serves.
// The names c, e and e.a and their one-letter methods are kept as this app's callers use them.
package com.lwy.righttopmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of icon-and-text rows shown under an anchor view; a tap on a row closes the menu and
 * reports the row's position. Built with e.a.
 */
public class e {

    private final PopupWindow mPopup;
    private final Activity mActivity;
    private final boolean mDimBackground;

    private e(a builder) {
        mActivity = builder.mActivity;
        mDimBackground = builder.mDimBackground;
        mPopup = new PopupWindow(builder.mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < builder.mItems.size(); i++) {
            c item = builder.mItems.get(i);
            TextView row = new TextView(mActivity);
            row.setText(item.mText);
            row.setTextColor(Color.DKGRAY);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCompoundDrawablesWithIntrinsicBounds(item.mIcon, 0, 0, 0);
            row.setCompoundDrawablePadding(pad);
            row.setPadding(pad, pad, pad, pad);
            final int position = i;
            row.setOnClickListener(v -> {
                mPopup.dismiss();
                if (builder.mListener != null) {
                    builder.mListener.onMenuItemClick(position);
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mPopup.setContentView(list);
        mPopup.setFocusable(true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopup.setOutsideTouchable(true);
        if (builder.mAnimation) {
            mPopup.setAnimationStyle(builder.mAnimationStyle);
        }
        mPopup.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /** Shows the menu under the anchor, shifted by the offsets (px). */
    public void a(View anchor, int xOffset, int yOffset) {
        if (mDimBackground) {
            setBackgroundAlpha(0.7f);
        }
        mPopup.showAsDropDown(anchor, xOffset, yOffset);
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    /** Builds the menu. */
    public static class a {

        private final Activity mActivity;
        private boolean mDimBackground;
        private boolean mAnimation;
        private int mAnimationStyle;
        private List<c> mItems = new ArrayList<>();
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private OnMenuItemClickListener mListener;

        public a(Activity activity) {
            mActivity = activity;
        }

        /** Dims the screen behind the menu while it is open. */
        public a b(boolean dimBackground) {
            mDimBackground = dimBackground;
            return this;
        }

        /** Uses the animation style (set with c) to show and hide the menu. */
        public a a(boolean animation) {
            mAnimation = animation;
            return this;
        }

        public a c(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public a a(List<c> items) {
            mItems = items;
            return this;
        }

        /** Menu width in px. */
        public a b(int width) {
            mWidth = width;
            return this;
        }

        public a a(OnMenuItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public e a() {
            return new e(this);
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
