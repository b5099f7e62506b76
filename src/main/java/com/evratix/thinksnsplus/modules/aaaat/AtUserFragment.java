/*
 * A TSListFragment whose body holds a search box and a one-line list of names. Pressing the
 * keyboard action in the box refreshes the list. The presenter reads the box through getKeyword on
 * every request, so the rows follow the text as it stands at that moment. The adapter is built
 * over mListDatas, the list the base fragment keeps.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The friends that may be mentioned, searched by name; a tap chooses one and closes.
 */
public class AtUserFragment extends TSListFragment<AtUserContract.Presenter, UserInfoBean> implements AtUserContract.View {
    private EditText mEtSearch;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_at_user;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.at_user);
    }

    @Override
    protected void initView(View rootView) {
        // The box is found and wired before super.initView, so getKeyword has a field to read once
        // the base class runs its own setup.
        mEtSearch = rootView.findViewById(R.id.et_search);
        // Any editor action refreshes, whatever its id. Returning true marks the action as
        // handled, so the keyboard's default handling does not run.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            onRefresh();
            return true;
        });
        super.initView(rootView);
    }

    @Override
    public String getKeyword() {
        return mEtSearch.getText().toString();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(mActivity, android.R.layout.simple_list_item_1, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(android.R.id.text1, user.getName());
                holder.getConvertView().setOnClickListener(v -> {
                    // The whole bean is put in the extra, so UserInfoBean must be a type an Intent
                    // can carry.
                    mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(AtUserActivity.RESULT_USER, user));
                    mActivity.finish();
                });
            }
        };
    }
}
