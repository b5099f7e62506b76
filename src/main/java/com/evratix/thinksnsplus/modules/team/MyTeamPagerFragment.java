/*
 * Shows the team screen as a titled pager of three MyTeamFragment tabs, one per member type. The
 * toolbar and its divider are shown, and the selected tab text uses the theme colour.
 */
package com.evratix.thinksnsplus.modules.team;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;

import java.util.Arrays;
import java.util.List;

public class MyTeamPagerFragment extends TSViewPagerFragment {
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
        return getString(R.string.my_team);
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
     * Empty because the pager has no presenter of its own; each tab receives one through
     * injection.
     */
    @Override
    public void setPresenter(Object presenter) {

    }
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    protected List<String> initTitles() {
        // Each title sits at the same index as its fragment in initFragments(): 0 with "all", 1
        // with "direct" and 2 with "recomm".
        return Arrays.asList(
                getString(R.string.team_all_member),
                getString(R.string.team_direct_memeber),
                getString(R.string.team_recomm_member));
    }

    @Override
    protected List<Fragment> initFragments() {
        // Each type string goes into the fragment's arguments and is sent by its presenter as the
        // team type of the request.
        return Arrays.asList(
                MyTeamFragment.newInstance("all"),
                MyTeamFragment.newInstance("direct"),
                MyTeamFragment.newInstance("recomm"));
    }
}
