/*
 * The constructor turns each string set on the Builder into a centred text row, in the fixed order
 * description, item 1, item 2, item 6, bottom, and skips the strings left null. show() dims the
 * activity window to the builder's alpha and anchors the popup to the bottom of the screen. Any
 * dismissal runs the listener that sets the alpha back to 1. Row clicks only reach the caller's
 * listeners, so closing the sheet after a choice is up to them.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * A sheet of actions at the bottom of the screen: an optional description, the numbered items
 * and a bottom item (cancel). The screen behind dims while it shows.
 */
public class ActionPopupWindow extends PopupWindow {
    private final Builder mBuilder;

    /**
     * The Builder is kept because addRow, show and setWindowAlpha read its activity and alpha
     * later; the rows are built once, here, so changing a string on the builder after build()
     * changes nothing on screen.
     */
    private ActionPopupWindow(Builder builder) {
        super(builder.activity);
        this.mBuilder = builder;
        LinearLayout content = new LinearLayout(builder.activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(builder.activity.getResources().getColor(R.color.white));
        int normal = builder.activity.getResources().getColor(R.color.important_for_content);
        // The description row gets the assist-text colour and no listener, so tapping it does
        // nothing.
        addRow(content, builder.desStr, builder.activity.getResources().getColor(R.color.normal_for_assist_text), null);
        addRow(content, builder.item1Str, normal, builder.item1ClickListener);
        // An item2Color of 0 counts as unset and falls back to the normal colour, so
        // item2Color(0xFFFF0000) gives red text but fully transparent text cannot be chosen.
        addRow(content, builder.item2Str, builder.item2Color == 0 ? normal : builder.item2Color, builder.item2ClickListener);
        addRow(content, builder.item6Str, normal, builder.item6ClickListener);
        addRow(content, builder.bottomStr, normal, builder.bottomClickListener);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both flags default to false, so unless set the popup neither takes focus nor closes on
        // an outside touch.
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        // A background drawable is set because PopupWindow on older Android releases reacts to
        // outside touches and the back key only when it has one.
        setBackgroundDrawable(new ColorDrawable());
        // Undoes the dimming from show() however the popup closes.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * Null text leaves the row out; rows stack in call order, so the constructor's call order is
     * the order on screen.
     */
    private void addRow(LinearLayout content, String text, int color, ItemClickListener listener) {
        if (text == null) {
            return;
        }
        TextView row = new TextView(mBuilder.activity);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(color);
        // Each row is at least as tall as the toolbar dimension, and taller if its text wraps.
        row.setMinHeight(mBuilder.activity.getResources().getDimensionPixelSize(R.dimen.toolbar_height));
        if (listener != null) {
            // The click only forwards to the listener; the popup stays open unless the listener
            // calls hide().
            row.setOnClickListener(v -> listener.onItemClicked());
        }
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup: 1 is opaque and 0.5 leaves
     * the screen half transparent.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mBuilder.activity.getWindow().getAttributes();
        params.alpha = alpha;
        mBuilder.activity.getWindow().setAttributes(params);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * With the default backgroundAlpha of 1 the screen is not dimmed; the decor view is only the
     * anchor for placing the popup at the bottom with no offset.
     */
    public void show() {
        setWindowAlpha(mBuilder.backgroundAlpha);
        View root = mBuilder.activity.getWindow().getDecorView();
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismissing fires the listener set in the constructor, so the window alpha goes back to 1.
     */
    public void hide() {
        dismiss();
    }

    public interface ItemClickListener {
        void onItemClicked();
    }

    /**
     * with(Activity) must be called before build(), because the constructor reads resources and
     * the window from the activity and throws NullPointerException without it.
     */
    public static final class Builder {
        private Activity activity;
        private String desStr;
        private String item1Str;
        private String item2Str;
        private String item6Str;
        private String bottomStr;
        private int item2Color;
        private boolean isOutsideTouch;
        private boolean isFocus;
        private float backgroundAlpha = 1f;
        private ItemClickListener item1ClickListener;
        private ItemClickListener item2ClickListener;
        private ItemClickListener item6ClickListener;
        private ItemClickListener bottomClickListener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder item1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder item2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder item6Str(String item6Str) {
            this.item6Str = item6Str;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        /** The second item's text colour. */
        public Builder item2Color(int color) {
            this.item2Color = color;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public Builder item6ClickListener(ItemClickListener listener) {
            this.item6ClickListener = listener;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
