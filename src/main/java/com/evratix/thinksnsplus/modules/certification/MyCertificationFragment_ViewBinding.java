/*
 * Binds MyCertificationFragment's three text views and three row containers from an inflated view,
 * and routes clicks on the rows to onViewClicked. The constructor looks up each view by id and
 * fails if one is missing. It keeps the row views so unbind can detach their listeners. unbind
 * clears every bound field on the fragment and can only be called once.
 */
package com.evratix.thinksnsplus.modules.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class MyCertificationFragment_ViewBinding<T extends MyCertificationFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the fragment's fields so their click listeners can still be removed in
     * unbind.
     */
    private View personalView;
    private View companyView;
    private View expertView;

    @UiThread
    public MyCertificationFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'mTvPersonal'", TextView.class);
        personalView = Utils.findRequiredView(source, R.id.fl_personal, "field 'mFlPersonal' and method 'onViewClicked'");
        target.mFlPersonal = Utils.castView(personalView, R.id.fl_personal, "field 'mFlPersonal'", FrameLayout.class);
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one quick
        // double tap is not handled twice.
        personalView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        companyView = Utils.findRequiredView(source, R.id.fl_company, "field 'mFlCompany' and method 'onViewClicked'");
        target.mFlCompany = Utils.castView(companyView, R.id.fl_company, "field 'mFlCompany'", FrameLayout.class);
        companyView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvExpert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'mTvExpert'", TextView.class);
        expertView = Utils.findRequiredView(source, R.id.fl_expert, "field 'mFlExpert' and method 'onViewClicked'");
        target.mFlExpert = Utils.castView(expertView, R.id.fl_expert, "field 'mFlExpert'", FrameLayout.class);
        expertView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvPersonal = null;
        target.mFlPersonal = null;
        target.mTvCompany = null;
        target.mFlCompany = null;
        target.mTvExpert = null;
        target.mFlExpert = null;

        // The listeners are removed before the references are dropped, so the rows stop calling
        // back into the fragment.
        personalView.setOnClickListener(null);
        personalView = null;
        companyView.setOnClickListener(null);
        companyView = null;
        expertView.setOnClickListener(null);
        expertView = null;
        this.target = null;
    }
}
