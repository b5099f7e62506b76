/*
 * Paged article list for one category. newInstance stores the category id in the arguments,
 * initData copies it into smalltype, and the presenter made in initView reads it through
 * getInfoSmallType on each request. Because isLayzLoad is true, loading waits until the page is
 * first shown.
 */
package com.evratix.thinksnsplus.modules.information.infomain.list;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;
import com.evratix.thinksnsplus.modules.information.adapter.InfoChildItemDelegate;
import com.evratix.thinksnsplus.modules.information.adapter.InfoItemDelegate;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

/**
 * The articles of one category (the small type), loaded when the page is first shown. A tap
 * opens the article.
 */
public class InfoListFragment extends TSListFragment<InfoListContract.Presenter, InfoListDataBean> implements InfoListContract.View {
    /**
     * Argument key for the category id, written in newInstance and read in initData.
     */
    private static final String SMALL_TYPE = "small_type";

    /** The category id; a subclass may set it before initData. */
    protected String smalltype;

    public static InfoListFragment newInstance(String smallType) {
        InfoListFragment fragment = new InfoListFragment();
        Bundle args = new Bundle();
        args.putString(SMALL_TYPE, smallType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter's constructor hands itself to this view through setPresenter, so the
        // presenter exists before super.initView runs.
        MvpPresenterInjector.injectApplication(new InfoListPresenter(this, AppApplication.AppComponentHolder.getAppComponent().recommRepository()),
                AppApplication::getInstance);
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        // A value already set, for example by a subclass, wins over the argument. With no
        // arguments and no preset value it stays null, which means all categories.
        if (smalltype == null && getArguments() != null) {
            smalltype = getArguments().getString(SMALL_TYPE);
        }
        super.initData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        MultiItemTypeAdapter<InfoListDataBean> adapter = new MultiItemTypeAdapter<>(mActivity, mListDatas);
        adapter.addItemViewDelegate(new InfoItemDelegate(true));
        // Both row kinds draw from mListDatas; the delegates decide which one draws each row.
        adapter.addItemViewDelegate(new InfoChildItemDelegate(true, R.layout.item_home_recomm_info_child));
        return adapter;
    }

    @Override
    public String getInfoSmallType() {
        return smalltype;
    }

    @Override
    public String getKeyword() {
        return null;
    }
}
