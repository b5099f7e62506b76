/*
 * Shows the inherited information list filtered to one tag, with a toolbar, a divider and a search
 * button. The tag arrives as a Parcelable argument under "data". initData turns the tag id into
 * the small-type filter before the inherited setup runs, and setCenterTitle uses the tag name as
 * the title.
 */
package com.evratix.thinksnsplus.modules.home.info.handson;

import android.content.Intent;
import android.os.Bundle;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;
import com.evratix.thinksnsplus.modules.information.infomain.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.information.infosearch.SearchActivity;

public class HandsOnInfoListFragment extends InfoListFragment {


    /**
     * Both setCenterTitle and initData read the tag back from this argument, so a fragment built
     * without newInstance, or with a null bean, fails on bean.getName() or bean.getId().
     */
    public static HandsOnInfoListFragment newInstance(InfoTagBean bean) {
        HandsOnInfoListFragment fragment = new HandsOnInfoListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",bean);
        fragment.setArguments(bundle);
        return fragment;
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
    protected int setRightImg() {
        return R.mipmap.ico_search;
    }

    @Override
    protected void setRightClick() {
        super.setRightClick();
        // The inherited click handling runs first; the search screen opens only when
        // handleTouristControl returns false.
        if (!mPresenter.handleTouristControl()) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    @Override
    protected String setCenterTitle() {
        InfoTagBean bean = getArguments().getParcelable("data");
        return bean.getName();
    }

    @Override
    public String getInfoSmallType() {
        // Returns the inherited smalltype field, which initData fills from the tag id.
        return smalltype;
    }

    @Override
    protected void initData() {
        // the tag id serves as the small type filter of the list
        InfoTagBean bean = getArguments().getParcelable("data");
        // Assigned before super.initData(), so getInfoSmallType already returns the tag's filter
        // when the inherited setup runs; for example, tag id 12 gives "12".
        smalltype = String.valueOf(bean.getId());
        super.initData();
    }
}
