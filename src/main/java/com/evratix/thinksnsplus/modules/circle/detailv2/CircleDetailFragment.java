/*
 * initView binds the name and mode text views and creates the presenter. initData asks the
 * presenter for the community whose id is in the arguments, and setCircleInfo fills the two views
 * when the answer comes back.
 */
package com.evratix.thinksnsplus.modules.circle.detailv2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleInfo;

/**
 * Shows a community: its name and whether it is open, paid or private.
 */
public class CircleDetailFragment extends TSFragment<CircleDetailContract.Presenter> implements CircleDetailContract.View {
    private TextView mTvName;
    private TextView mTvMode;

    public static CircleDetailFragment newInstance(long circleId) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        Bundle args = new Bundle();
        args.putLong(CircleDetailActivity.CIRCLE_ID, circleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_detail;
    }

    @Override
    protected void initView(View rootView) {
        mTvName = rootView.findViewById(R.id.tv_circle_name);
        mTvMode = rootView.findViewById(R.id.tv_circle_mode);
        // The presenter's constructor calls setPresenter on this fragment, so creating it is
        // enough. It takes the circle repository from AppComponent.
        new CircleDetailPresenter(this, AppApplication.AppComponentHolder.getAppComponent().baseCircleRepository());
    }

    @Override
    protected void initData() {
        // The id defaults to 0 when the arguments lack it.
        mPresenter.getCircleInfo(getArguments().getLong(CircleDetailActivity.CIRCLE_ID));
    }

    @Override
    public void setCircleInfo(CircleInfo circleInfo) {
        mTvName.setText(circleInfo.getName());
        // The mode string is shown exactly as CircleInfo holds it, with no mapping.
        mTvMode.setText(circleInfo.getMode());
    }
}
