/*
 * Loads one kind of news and pages it by category. initData asks the presenter to load, and the
 * presenter reads the kind back through getInfoType. It answers with setInfoType, which stores the
 * result in mInfoTypeBean and rebuilds the pager. initTitles, initFragments and setRightClick all
 * read mInfoTypeBean, so until the load finishes the pager is empty and the right button does
 * nothing. A category picked for publishing comes back through onActivityResult and opens
 * PublishInfoActivity.
 */
package com.evratix.thinksnsplus.modules.information.infomain.container;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;
import com.evratix.thinksnsplus.data.beans.InfoTypeBean;
import com.evratix.thinksnsplus.data.beans.InfoTypeCatesBean;
import com.evratix.thinksnsplus.modules.home.info.tag.InfoTagActivity;
import com.evratix.thinksnsplus.modules.information.infomain.InfoMainContract;
import com.evratix.thinksnsplus.modules.information.infomain.list.InfoListFragment;
import com.evratix.thinksnsplus.modules.information.publish.PublishInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The news of the kind given under "type", one page per subscribed category. The pages come once
 * the categories are loaded; the bar's right button picks a category to publish an article in.
 */
public class InfoContainerFragment extends TSViewPagerFragment<InfoMainContract.InfoContainerPresenter>
        implements InfoMainContract.InfoContainerView {
    /**
     * Request code that onActivityResult checks to know the result is the publishing category
     * choice.
     */
    public static final int REQUEST_PUBLISH_CATEGORY = 1001;

    protected InfoTypeBean mInfoTypeBean;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Image 0 and an empty listener leave the left toolbar button without an icon and make its
        // tap do nothing.
        mTsvToolbar.setLeftImg(0);
        mTsvToolbar.setLeftClickListener(this, () -> {
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getInfoType();
    }

    @Override
    public String getInfoType() {
        return getArguments().getString("type");
    }

    @Override
    public void setInfoType(InfoTypeBean infoTypeBean) {
        mInfoTypeBean = infoTypeBean;
        // the pages are made again: the old adapter goes first, as it reads the list being replaced
        mVpFragment.setAdapter(null);
        initViewPager(getView());
    }

    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        // Titles and pages both walk myCates in the same order, so title i labels the list of
        // category i.
        for (InfoTypeCatesBean cate : myCates()) {
            titles.add(cate.getName());
        }
        return titles;
    }

    @Override
    protected List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (InfoTypeCatesBean cate : myCates()) {
            // Each page gets its category id as text for its small type, e.g. id 7 becomes "7".
            fragments.add(InfoListFragment.newInstance(String.valueOf(cate.getId())));
        }
        return fragments;
    }

    private List<InfoTypeCatesBean> myCates() {
        // Before setInfoType has run this gives an empty list, so the first pager has no pages.
        return mInfoTypeBean == null ? new ArrayList<>() : mInfoTypeBean.getMy_cates();
    }

    /**
     * Publishing starts with choosing its category.
     */
    @Override
    public void setRightClick() {
        // Taps are ignored until the categories have loaded.
        if (mInfoTypeBean == null) {
            return;
        }
        ArrayList<InfoTagBean> tags = new ArrayList<>();
        // The picker is offered the subscribed categories, each turned into an InfoTagBean.
        for (InfoTypeCatesBean cate : mInfoTypeBean.getMy_cates()) {
            tags.add(cate.convertInfoTagBean());
        }
        InfoTagActivity.startForResult(this, REQUEST_PUBLISH_CATEGORY, tags);
    }

    /**
     * The category chosen for publishing opens the article to write.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request, opens nothing.
        if (requestCode == REQUEST_PUBLISH_CATEGORY && resultCode == Activity.RESULT_OK) {
            PublishInfoActivity.start(mActivity, data.getParcelableExtra("publish_category"));
        }
    }
}
