/*
 * Reuses InfoListFragment with its own layout and toolbar, and answers getKeyword from the search
 * box. It is built without arguments, so smalltype stays null and the search covers every
 * category. Nothing loads on entry; the keyboard's search key starts a refresh that asks with the
 * current keyword.
 */
package com.evratix.thinksnsplus.modules.information.infosearch;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.information.infomain.list.InfoListFragment;

/**
 * The articles whose title holds the keyword typed, searched when the keyboard's search key is
 * pressed.
 */
public class InfoSearchFragment extends InfoListFragment {
    private EditText mEtSearch;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_info_search;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.search);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_search);
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; any other action is left unhandled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
                return true;
            }
            return false;
        });
    }

    @Override
    public String getKeyword() {
        // The text is trimmed, so "  coin " is sent as "coin", and an empty box gives "".
        return mEtSearch.getText().toString().trim();
    }
}
