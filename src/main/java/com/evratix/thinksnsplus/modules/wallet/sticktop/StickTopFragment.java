/*
 * Fragment of the pin screen: the user enters days and an amount. The toolbar's right button reads
 * both, and the presenter sends them with the parent id from the arguments. A success closes the
 * hosting activity. The presenter is created in initView and attaches itself through setPresenter.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Days and amount for pinning a post (the "type" extra names what is pinned); the toolbar's right
 * button sends them.
 */
public class StickTopFragment extends TSFragment<StickTopContract.Presenter> implements StickTopContract.View {
    static final String TYPE = "type";
    static final String PARENT_ID = "parent_id";
    private EditText mEtDay;
    private EditText mEtAmount;

    /**
     * Starts StickTopActivity, which copies these extras into this fragment's arguments, so
     * parent_id is read back through getArguments.
     */
    public static void start(Activity activity, String type, Long parentId) {
        activity.startActivity(new Intent(activity, StickTopActivity.class).putExtra(TYPE, type).putExtra(PARENT_ID, parentId));
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_sticktop;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.go_top);
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.icon_add_yellow;
    }

    @Override
    protected void initView(View rootView) {
        mEtDay = rootView.findViewById(R.id.et_top_day);
        mEtAmount = rootView.findViewById(R.id.et_top_total);
        // The result is not kept: the constructor calls setPresenter on this view, which is how
        // mPresenter is set.
        new StickTopPresenter(this, AppApplication.AppComponentHolder.getAppComponent().baseDynamicRepository());
    }

    @Override
    protected void setRightClick() {
        String day = mEtDay.getText().toString().trim();
        String amount = mEtAmount.getText().toString().trim();
        // An empty field counts as 0. For example, days "3" and an empty amount send
        // stickTop(parentId, 3, 0).
        mPresenter.stickTop(getArguments().getLong(PARENT_ID), TextUtils.isEmpty(day) ? 0 : Integer.parseInt(day),
                TextUtils.isEmpty(amount) ? 0 : Long.parseLong(amount));
    }

    @Override
    public void stickTopSuccess() {
        // A successful pin closes the whole screen rather than only this fragment.
        mActivity.finish();
    }
}
