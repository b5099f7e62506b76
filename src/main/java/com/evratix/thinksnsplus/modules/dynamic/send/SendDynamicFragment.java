package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;

/**
 * A text box; its @ button puts a chosen user's name in, the toolbar's right button publishes it
 * and closes the screen.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {
    private static final int REQUEST_CODE_AT = 100;
    private EditText mEtContent;

    public static SendDynamicFragment newInstance(int titleRes) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        Bundle args = new Bundle();
        args.putInt(SendDynamicActivity.TITLE_RES, titleRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(getArguments().getInt(SendDynamicActivity.TITLE_RES));
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.icon_add_yellow;
    }

    @Override
    protected void initView(View rootView) {
        mEtContent = rootView.findViewById(R.id.et_dynamic_content);
        Letter letter = (Letter) getArguments().getSerializable(SendDynamicActivity.LETTER);
        if (letter != null) {
            mEtContent.setText("//@" + letter.getName() + "：" + letter.getContent());
        }
        new SendDynamicPresenter(this, AppApplication.AppComponentHolder.getAppComponent().baseDynamicRepository());
        rootView.findViewById(R.id.tv_at).setOnClickListener(v -> AtUserActivity.startForResult(this, REQUEST_CODE_AT));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AT && resultCode == Activity.RESULT_OK) {
            UserInfoBean user = (UserInfoBean) data.getSerializableExtra(AtUserActivity.RESULT_USER);
            mEtContent.getText().insert(mEtContent.getSelectionStart(), "@" + user.getName() + " ");
        }
    }

    @Override
    protected void setRightClick() {
        mPresenter.sendDynamic(mEtContent.getText().toString());
    }

    @Override
    public void sendDynamicSuccess() {
        mActivity.finish();
    }
}
