/*
 * Report screen. The resource comes from the arguments, its text is shown only when isDesCanlook
 * allows it, and the toolbar's right click sends it with the typed reason. initView builds the
 * presenter, which registers itself through setPresenter, and reportSuccess closes the activity.
 */
package com.evratix.thinksnsplus.modules.report;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

import java.io.Serializable;

/**
 * The reported text (when it may be seen) and a reason; the toolbar's right button sends it.
 */
public class ReportFragment extends TSFragment<ReportContract.Presenter> implements ReportContract.View {
    private ReportResourceBean mResource;
    private EditText mEtReason;

    public static ReportFragment newInstance(Serializable resource) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putSerializable(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA, resource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dynamic_report);
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.icon_add_yellow;
    }

    @Override
    protected void initView(View rootView) {
        // The arguments must hold the resource; newInstance puts it there.
        mResource = (ReportResourceBean) getArguments().getSerializable(ReportActivity.BUNDLE_REPORT_RESOURCE_DATA);
        ((TextView) rootView.findViewById(R.id.tv_report_content)).setText(mResource.isDesCanlook() ? mResource.getDes() : "");
        mEtReason = rootView.findViewById(R.id.et_report_reason);
        // The constructor calls setPresenter on this view, so mPresenter is set without this line
        // keeping the object.
        new ReportPresenter(this, AppApplication.AppComponentHolder.getAppComponent().baseDynamicRepository());
    }

    @Override
    protected void setRightClick() {
        // The reason is sent exactly as typed, empty text included; nothing is checked here.
        mPresenter.report(mResource, mEtReason.getText().toString());
    }

    @Override
    public void reportSuccess() {
        // Called by the presenter after a successful report.
        mActivity.finish();
    }
}
