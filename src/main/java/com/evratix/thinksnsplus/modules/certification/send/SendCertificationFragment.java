package com.evratix.thinksnsplus.modules.certification.send;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.modules.certification.expert.ExpertCertificationContract;

import butterknife.BindView;

/**
 * The personal certification form: the kind applied for, the photos sent before (on a new
 * application) and the send button, which applies under the user's real name.
 */
public class SendCertificationFragment extends TSFragment<ExpertCertificationContract.Presenter>
        implements SendCertificationContract.View {
    @BindView(R.id.iv_pic_one)
    ImageView mIvPicOne;
    @BindView(R.id.fl_upload_pic_one)
    FrameLayout mFlUploadPicOne;
    @BindView(R.id.iv_pic_two)
    ImageView mIvPicTwo;
    @BindView(R.id.fl_upload_pic_two)
    FrameLayout mFlUploadPicTwo;
    @BindView(R.id.tv_type_hint)
    TextView mTvTypeHint;
    @BindView(R.id.tv_upload_pic_one)
    TextView mTvUploadPicOne;
    @BindView(R.id.fl_upload_pic_three)
    FrameLayout mFlUploadPicThree;
    @BindView(R.id.iv_pic_three)
    ImageView mIvPicThree;

    private SendCertificationBean mBean;

    public SendCertificationFragment withArguments(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_certification;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.send_certification);
    }

    @Override
    protected void initView(View rootView) {
        mBean = getArguments().getParcelable(SendCertificationActivity.EXTRA_BUNDLE_SEND_CERTIFICATION);
        mTvTypeHint.setText("user".equals(mBean.getType()) ? R.string.certification_type_user : R.string.certification_type_org);
        int files = mBean.getFiles() == null ? 0 : mBean.getFiles().size();
        mTvUploadPicOne.setText(getString(R.string.certification_files_sent, files));
        rootView.findViewById(R.id.bt_submit).setOnClickListener(v -> {
            mBean.setName(AppApplication.getCurrentLoginAuth().getUser().getTrue_name());
            mPresenter.sendCertification(mBean);
        });
    }
}
