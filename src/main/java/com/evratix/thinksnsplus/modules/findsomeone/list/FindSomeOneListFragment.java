/*
 * Builds its own Dagger component in initView to fill presenter, then lets TSListFragment set up
 * the list, whose adapter receives that presenter for the row buttons and shares mListDatas with
 * the base.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The people nearby, nearest first, with follow and friend buttons on each row.
 */
public class FindSomeOneListFragment extends TSListFragment<FindSomeOneListContract.Presenter, UserInfoBean>
        implements FindSomeOneListContract.View {
    /**
     * Set by inject in initView; null before that.
     */
    FindSomeOneListPresenter presenter;

    @Override
    protected String setCenterTitle() {
        return getString(R.string.home_nearby);
    }

    @Override
    protected void initView(View rootView) {
        DaggerFindSomeOneListPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new FindSomeOneListModule(this))
                .build().inject(this);
        // Injection comes before super.initView, so presenter is already set if the base asks for
        // the adapter there.
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FindSomeOneListAdapter(getContext(), R.layout.item_find_some_one, mListDatas, presenter);
    }
}
