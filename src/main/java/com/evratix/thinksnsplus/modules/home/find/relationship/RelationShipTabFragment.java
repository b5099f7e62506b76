/*
 * Builds a four-tab pager under a titled toolbar whose right search icon opens
 * SearchRelationShipActivity. initTitles and initFragments are paired by position, so each tab
 * shows a RelationShipListFragment created with one type key: recomm, school, villager or job.
 * Each list page reads its key back to choose what it loads and which completion prompt it shows.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.relationship.list.RelationShipListFragment;
import com.evratix.thinksnsplus.modules.home.find.relationship.search.SearchRelationShipActivity;

import java.util.Arrays;
import java.util.List;

public class RelationShipTabFragment extends TSViewPagerFragment {

    public static RelationShipTabFragment newInstance() {
        return new RelationShipTabFragment();
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.relationship);
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.ico_search;
    }

    /**
     * The base handler runs first, then the search screen is started from the hosting activity.
     */
    @Override
    protected void setRightClick() {
        super.setRightClick();
        SearchRelationShipActivity.start(mActivity);
    }

    @Override
    protected int getTabLineHeightIntegerResId() {
        return R.integer.no_line_height;
    }

    @Override
    protected int getTabSelectedTextColorResId() {
        return R.color.themeColor;
    }

    /**
     * Runs after super.initView so that base setup cannot overwrite this toolbar setting.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(
                getString(R.string.relationship_recomm),
                getString(R.string.relationship_school),
                getString(R.string.relationship_villager),
                getString(R.string.relationship_same_job)
        ) ;
    }

    /**
     * The order must match initTitles: index 0 pairs the first title with "recomm" and index 3
     * pairs the last title with "job", so a new tab needs an entry in both lists.
     */
    @Override
    protected List<Fragment> initFragments() {
        return Arrays.asList(
                RelationShipListFragment.newInstance("recomm"),
                RelationShipListFragment.newInstance("school"),
                RelationShipListFragment.newInstance("villager"),
                RelationShipListFragment.newInstance("job")
        ) ;
    }

    @Override
    public void setPresenter(Object presenter) {

    }
}
