/*
 * Builds each screen from a shared shell. onCreateView inflates fragment_ts, puts the subclass's
 * body layout inside it, sets up the toolbar from the hooks and binds ButterKnife fields.
 * onViewCreated then runs initView and initData in that order. Subclasses change the toolbar by
 * overriding the title, image and click hooks rather than touching its views.
 */
package com.evratix.baseproject.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evratix.common.base.BaseFragment;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * A screen fragment: an optional toolbar (back on the left, a title, a right image) over its body
 * layout, whose views ButterKnife binds; then initView and initData run. Messages show as snack
 * bars, loading as a centre label.
 */
public abstract class TSFragment<P> extends BaseFragment<P> implements IBaseView<P> {
    private Unbinder mUnbinder;
    private Snackbar mSnackbar;
    private TextView mTvCenterLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ts, container, false);
        FrameLayout body = rootView.findViewById(R.id.fl_body);
        // Attached into fl_body, so the body's views sit under the shell and findViewById on
        // rootView reaches them.
        inflater.inflate(getBodyLayoutId(), body, true);
        mTvCenterLoading = rootView.findViewById(R.id.tv_center_loading);
        // The body was inflated after the label was, so without this the body would draw over the
        // label.
        mTvCenterLoading.bringToFront();
        initToolbar(rootView);
        // Bound after the body is inflated, so bound fields in the body layout are found.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initData runs after initView, so a subclass may use the views found there when it loads.
        initData();
    }

    private void initToolbar(View rootView) {
        rootView.findViewById(R.id.rl_toolbar).setVisibility(showToolbar() ? View.VISIBLE : View.GONE);
        // The divider shows only when the toolbar is shown and showToolBarDivider is true.
        rootView.findViewById(R.id.v_toolbar_divider).setVisibility(showToolbar() && showToolBarDivider() ? View.VISIBLE : View.GONE);
        TextView left = rootView.findViewById(R.id.tv_toolbar_left);
        // A resource id of 0 draws no image, so returning 0 from setLeftImg or setRightImg hides
        // it.
        left.setCompoundDrawablesWithIntrinsicBounds(setLeftImg(), 0, 0, 0);
        left.setOnClickListener(v -> setLeftClick());
        ((TextView) rootView.findViewById(R.id.tv_toolbar_center)).setText(setCenterTitle());
        TextView right = rootView.findViewById(R.id.tv_toolbar_right);
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, setRightImg(), 0);
        right.setOnClickListener(v -> setRightClick());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected abstract int getBodyLayoutId();

    protected void initView(View rootView) {
    }

    protected void initData() {
    }

    protected boolean showToolbar() {
        return true;
    }

    protected boolean showToolBarDivider() {
        return false;
    }

    protected String setCenterTitle() {
        return "";
    }

    protected int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    protected void setLeftClick() {
        // By default the back button closes the whole activity, not just this fragment.
        mActivity.finish();
    }

    protected int setRightImg() {
        return 0;
    }

    protected void setRightClick() {
    }

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(mActivity, colorRes);
    }

    /**
     * Runs the action on clicks of the view, at most one a second.
     */
    protected void setRxClick(View view, Action1<Void> action) {
        // throttleFirst passes the first click and drops the others in the next second: clicks at
        // 0 s, 0.4 s and 1.2 s run the action twice.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    private void showSnack(String message, int duration) {
        // The view is null before onCreateView and after it is destroyed; then the message is
        // dropped.
        if (getView() == null) {
            return;
        }
        // Only the latest snack bar is kept, so dismissSnackBar can close that one alone.
        mSnackbar = Snackbar.make(getView(), message == null ? "" : message, duration);
        mSnackbar.show();
    }

    protected void showMessage(String message) {
        showSnack(message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnack(message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnack(message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnack(message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        // An indefinite snack bar stays until dismissSnackBar is called.
        showSnack(message, Snackbar.LENGTH_INDEFINITE);
    }

    @Override
    public void dismissSnackBar() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
        }
    }

    @Override
    public void showCenterLoadingV2(String message) {
        // mTvCenterLoading is set in onCreateView, so this needs the view to exist;
        // hideCenterLoading checks for null and may run earlier.
        mTvCenterLoading.setText(message);
        mTvCenterLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCenterLoading() {
        if (mTvCenterLoading != null) {
            mTvCenterLoading.setVisibility(View.GONE);
        }
    }
}
