package com.evratix.thinksnsplus.modules.dynamic.send;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.Letter;

/**
 * A text box; the toolbar's right button publishes it and closes the screen.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View {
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
