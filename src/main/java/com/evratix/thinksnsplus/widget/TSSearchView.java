/*
 * Single-line search field that sets the keyboard's action to search. setOnSearchClickListener
 * forwards every text change, and a press of that search key, to one listener. setShowNormal
 * toggles the leading search icon.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.evratix.thinksnsplus.R;

/**
 * A search box: tells its listener of each change of the query and of the keyboard's search key.
 */
public class TSSearchView extends AppCompatEditText {

    public TSSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single-line, so the keyboard shows its action key rather than a new-line key, and that
        // key is set to search.
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setHint(R.string.search);
    }

    /**
     * The plain look, with the search icon before the query.
     */
    public void setShowNormal(boolean showNormal) {
        // A resource id of 0 means no drawable, so false removes the icon.
        setCompoundDrawablesWithIntrinsicBounds(showNormal ? R.mipmap.ico_search : 0, 0, 0, 0);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        // Each call adds a further text watcher while replacing the editor action listener, so
        // text changes reach every listener given so far, but the search key reaches only the
        // latest.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; any other action returns false and gets the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener.onSearchClick(v);
                return true;
            }
            return false;
        });
    }

    public interface OnSearchClickListener {
        void onTextChanged(CharSequence query, int start, int before, int count);

        void onSearchClick(View view);
    }
}
