/*
 * Shows every community by name in a TSListFragment, with the presenter built in initView over the
 * circle repository from AppComponent.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Lists all communities by name.
 */
public class CircleMainFragment extends TSListFragment<CircleMainContract.Presenter, CircleInfo> implements CircleMainContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_main);
    }

    @Override
    protected void initView(View rootView) {
        // The presenter registers itself through setPresenter before super.initView runs, so the
        // base list setup already finds mPresenter.
        new CircleMainPresenter(this, AppApplication.AppComponentHolder.getAppComponent().baseCircleRepository());
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Uses Android's built-in one-line layout, whose only text view is android.R.id.text1.
        return new CommonAdapter<CircleInfo>(mActivity, android.R.layout.simple_list_item_1, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleInfo circleInfo, int position) {
                holder.setText(android.R.id.text1, circleInfo.getName());
            }
        };
    }
}
