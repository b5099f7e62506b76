/*
 * Reuses the relationship list screen as a live user search. initView wires the search box so each
 * text change calls startRefreshNoAnimIfEmpty, and getKeywords supplies the typed text with spaces
 * removed. bindItem decorates each row after the parent has bound it: it hides the follow button,
 * sets the source label and highlights the keyword inside the user's name.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.search;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.find.relationship.list.RelationShipListFragment;
import com.evratix.thinksnsplus.widget.TSSearchView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class SearchRelationShipListFragment extends RelationShipListFragment {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.searchView)
    TSSearchView mSearchView;

    public static SearchRelationShipListFragment newInstance() {
        SearchRelationShipListFragment searchRelationShipListFragment = new SearchRelationShipListFragment();
        Bundle bundle = new Bundle();
        searchRelationShipListFragment.setArguments(bundle);
        return searchRelationShipListFragment;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_relationship;
    }

    @Override
    protected void bindItem(ViewHolder holder, UserInfoBean userInfoBean, int position) {
        super.bindItem(holder, userInfoBean, position);
        holder.getView(R.id.iv_user_follow).setVisibility(View.GONE);

        // The name is read back from the TextView that super.bindItem just filled, so this must
        // run after the parent call. Example: keyword "an" and name "Dan" pass the contains test,
        // indexOf gives 1, and the span covers 1 to 3 in themeColor.
        String keyword = getKeywords();
        String userName = holder.getTextView(R.id.tv_name).getText().toString();
        // The fixed fallback label is used when the keyword is empty, the name lacks it, or the
        // bean has no source; the source is appended and the name highlighted only when all three
        // checks pass.
        if (TextUtils.isEmpty(keyword) || !userName.contains(keyword) || TextUtils.isEmpty(userInfoBean.getFrom())) {
            holder.setText(R.id.tv_user_signature, "来自：推荐");
        } else {
            holder.setText(R.id.tv_user_signature, "来自：" + userInfoBean.getFrom());
            TextView tvUserName = holder.getTextView(R.id.tv_name);
            SpannableString spannableString = new SpannableString(userName);
            tvUserName.setText(com.evratix.thinksnsplus.utils.TextUtils.getColorfulString(spannableString,
                    userName.indexOf(keyword),
                    userName.indexOf(keyword) + keyword.length(),
                    getColor(R.color.themeColor)));
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mSearchView.setShowNormal(true);

        setRxClick(mIvBack, aVoid -> mActivity.finish());
        mSearchView.setOnSearchClickListener(new TSSearchView.OnSearchClickListener() {
            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                // Every edit, including deletions, reaches startRefreshNoAnimIfEmpty.
                startRefreshNoAnimIfEmpty();
            }

            @Override
            public void onSearchClick(View view) {

            }
        });
    }

    @Override
    public String getKeywords() {
        // Only ASCII spaces are removed, so typing "a b" searches for "ab"; a name containing "a
        // b" then fails the contains test in bindItem and gets the fallback label.
        return mSearchView.getText().toString().replaceAll(" ", "");
    }
}
