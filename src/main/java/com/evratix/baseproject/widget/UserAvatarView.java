/*
 * Avatar image view that adds nothing to AppCompatImageView; its one constructor takes the context
 * and layout attributes.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A user's head picture.
 */
public class UserAvatarView extends AppCompatImageView {

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
