/*
 * Form that sends the new password and its repeat to the activity's password repository, and
 * closes the screen on success.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber2;

/**
 * The new password twice and the button that sets it; the screen closes once the server has it.
 */
public class InitPasswordFragment extends TSFragment<Object> {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_init_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.init_password);
    }

    @Override
    protected void initView(View rootView) {
        EditText password = rootView.findViewById(R.id.et_password);
        EditText sure = rootView.findViewById(R.id.et_sure_password);
        // The click reads the repository from the activity, so the host must be an
        // InitPasswordActivity with that field injected. Both fields go to setInitPassword
        // unchecked, so comparing them is left to it.
        rootView.findViewById(R.id.bt_submit).setOnClickListener(v -> ((InitPasswordActivity) mActivity).passwordRepository
                .setInitPassword(password.getText().toString(), sure.getText().toString())
                .subscribe(new BaseSubscriber2<Object>(this) {
                    @Override
                    protected void onSuccess(Object data) {
                        // Base handling runs, then the activity closes.
                        super.onSuccess(data);
                        mActivity.finish();
                    }
                }));
    }
}
