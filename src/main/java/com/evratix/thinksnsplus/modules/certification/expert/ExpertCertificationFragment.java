/*
 * Shows the expert certification form and, on submit, packs the description box's text into a
 * certification of type "expert" for the presenter to send. newInstance stores whether a record
 * already exists. The click handler reads that flag back from the arguments, so the fragment must
 * be created through newInstance or getArguments() is null.
 */
package com.evratix.thinksnsplus.modules.certification.expert;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The expert certification form: the field the user is expert in, sent under the real name of
 * the personal certification.
 */
public class ExpertCertificationFragment extends TSFragment<ExpertCertificationContract.Presenter>
        implements ExpertCertificationContract.View {

    /**
     * The flag goes into the arguments so that it is kept if the fragment is recreated. The submit
     * handler turns it into the bean's update flag.
     */
    public static ExpertCertificationFragment newInstance(boolean hasRecord) {
        ExpertCertificationFragment fragment = new ExpertCertificationFragment();
        Bundle args = new Bundle();
        args.putBoolean(ExpertCertificationActivity.EXTRA_HAS_RECORD, hasRecord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_expert_certification;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.expert_certification);
    }

    @Override
    protected void initView(View rootView) {
        EditText desc = rootView.findViewById(R.id.et_expert_desc);
        rootView.findViewById(R.id.bt_submit).setOnClickListener(v -> {
            // The name is read from the logged-in user at click time, so the certification carries
            // the current real name and not one typed here. The description is sent exactly as
            // typed, including when it is empty.
            UserInfoBean user = AppApplication.getCurrentLoginAuth().getUser();
            SendCertificationBean bean = new SendCertificationBean();
            bean.setType("expert");
            bean.setUpdate(getArguments().getBoolean(ExpertCertificationActivity.EXTRA_HAS_RECORD));
            bean.setName(user.getTrue_name());
            bean.setDesc(desc.getText().toString());
            mPresenter.sendCertification(bean);
        });
    }
}
