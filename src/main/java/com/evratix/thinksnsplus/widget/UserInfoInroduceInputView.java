/*
 * EditText for a user's introduction that is at least three lines tall however little it holds;
 * the constructor that layouts inflate with sets this.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The input of a user's introduction, over several lines.
 */
public class UserInfoInroduceInputView extends AppCompatEditText {

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinLines(3);
    }
}
