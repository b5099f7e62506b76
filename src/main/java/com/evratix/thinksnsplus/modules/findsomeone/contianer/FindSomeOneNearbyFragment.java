package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The people nearby: name and distance, nearest first.
 */
public class FindSomeOneNearbyFragment extends TSListFragment<FindSomeOneNearbyContract.Presenter, NearbyBean>
        implements FindSomeOneNearbyContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.home_nearby);
    }

    @Override
    protected void initView(View rootView) {
        new FindSomeOneNearbyPresenter(this, AppApplication.AppComponentHolder.getAppComponent().userInfoRepository());
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<NearbyBean>(mActivity, android.R.layout.simple_list_item_2, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, NearbyBean nearbyBean, int position) {
                holder.setText(android.R.id.text1, nearbyBean.getUser().getName());
                holder.setText(android.R.id.text2, getString(R.string.home_nearby_distance, nearbyBean.getDistance() / 1000));
            }
        };
    }
}
