/*
 * Shows the information container without its own toolbar and adjusts the right-hand button of the
 * tab bar by product type. initData first builds a component around this fragment and injects the
 * presenter, then runs the inherited setup. For types other than "blockchain", tapping the right
 * button opens InfoTagActivity with every category, subscribed ones first.
 */
package com.evratix.thinksnsplus.modules.home.info.parent;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.util.DensityUtil;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;
import com.evratix.thinksnsplus.data.beans.InfoTypeCatesBean;
import com.evratix.thinksnsplus.modules.home.info.tag.InfoTagActivity;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerFragment;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerModule;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class InfoParentFragment extends InfoContainerFragment {

    /**
     * Set by the component in initData before super.initData() runs; the field is package-private
     * so the members injector can assign it.
     */
    @Inject
    InfoContainerPresenter presenter;

    /**
     * The product type is stored under "type" and read in initViewPager; a missing argument counts
     * as a type other than "blockchain".
     */
    public static InfoParentFragment newInstance(String productType){
        InfoParentFragment fragment = new InfoParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected void initViewPager(View view) {
        super.initViewPager(view);

        // The "blockchain" type gets only the "more" icon, and this method installs no click
        // listener for it.
        if ("blockchain".equals(getArguments().getString("type"))) {
            mTsvToolbar.setRightImg(R.mipmap.icon_info_more, R.color.transparent);
        } else {
            mTsvToolbar.setRightImg(R.mipmap.icon_info_all, R.color.transparent);
            mTsvToolbar.setRightText(getString(R.string.all));
            mTsvToolbar.getRightTextView().setTextColor(getColor(R.color.gray_normal));
            mTsvToolbar.getRightTextView().setCompoundDrawablePadding(DensityUtil.dip2px(mActivity, 2));
            // Builds the category list when tapped; e.g. with 3 subscribed and 5 further
            // categories, InfoTagActivity receives 8 tags, the first 3 being the subscribed ones.
            mTsvToolbar.setRightClickListener(this, new TabSelectView.TabLeftRightClickListener() {
                @Override
                public void buttonClick() {
                    // Ignores taps while no category data is present.
                    if (mInfoTypeBean == null) {
                        return;
                    }

                    // subscribed categories first, then the remaining ones
                    ArrayList<InfoTagBean> datas = new ArrayList<>();
                    for (int i = 0; i < mInfoTypeBean.getMy_cates().size(); i++) {
                        InfoTypeCatesBean catesBean = mInfoTypeBean.getMy_cates().get(i);
                        datas.add(catesBean.convertInfoTagBean());
                    }
                    for (int i = 0; i < mInfoTypeBean.getMore_cates().size(); i++) {
                        InfoTypeCatesBean catesBean = mInfoTypeBean.getMore_cates().get(i);
                        datas.add(catesBean.convertInfoTagBean());
                    }

                    InfoTagActivity.start(mActivity, datas);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Builds a new component, and so a new presenter, on every call; the module receives this
        // fragment as the presenter's view. Injection happens before super.initData() so the
        // presenter field is already set when the inherited setup runs.
        DaggerInfoParentComponent.builder()
                .containerModule(new InfoContainerModule(this))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build().inject(this);
        super.initData();
    }
}
