package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.local.ActionDynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLikeSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemSource;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The posts of one kind ("new": the newest first), loaded when the page is first shown.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBeanV2>
        implements DynamicContract.View<DynamicContract.Presenter> {
    private static final String DYNAMIC_TYPE = "dynamic_type";

    public static DynamicFragment newInstance(String dynamicType, Object listener) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putString(DYNAMIC_TYPE, dynamicType);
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
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        Application application = appComponent.Application();
        setPresenter(new MineIntegrationComponentImpl<>(this, new ActionDynamicCommentSource(application),
                new DynamicCommentSource(application), new SystemSource(application), new DynamicLikeSource(application),
                new DynamicLocalSource(application), appComponent.baseDynamicRepository()));
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBeanV2>(mActivity, R.layout.item_dynamic, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBeanV2 dynamic, int position) {
                holder.setText(R.id.tv_content, dynamic.getFeed_content());
            }
        };
    }

    @Override
    public String getDynamicType() {
        return getArguments().getString(DYNAMIC_TYPE);
    }
}
