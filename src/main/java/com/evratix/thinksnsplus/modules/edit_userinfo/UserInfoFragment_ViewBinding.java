/*
 * Connects the views of the user-info editing layout to UserInfoFragment's fields and routes taps
 * on ten row containers to the fragment's single onClick(View) handler. The constructor looks up
 * each id in the source view, stores typed references on the target and keeps the clickable
 * containers in private fields. unbind() later clears the target's fields, detaches each listener
 * and drops the target. The constructor must run before the fragment touches any bound field, and
 * unbind() may run only once.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoFragment_ViewBinding<T extends UserInfoFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings are already
     * released.
     */
    protected T target;

    /**
     * The clickable containers are kept here so unbind() can remove their listeners, including the
     * five that have no field on the target.
     */
    private View viewChangeHeadContainer;
    private View viewCityContainer;
    private View viewTrueNameContainer;
    private View viewJobContainer;
    private View viewIndustryContainer;
    private View viewBirthdayContainer;
    private View viewSexContainer;
    private View viewTagContainer;
    private View viewCompanyContainer;
    private View viewHometownContainer;

    /**
     * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
     * class throws at once, with the quoted field description in the message.
     */
    @UiThread
    public UserInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        // Looked up once as a plain View, then cast for the mLlCityContainer field and reused for
        // the listener, so one container serves both the field and the click route.
        view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
        target.mLlCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
        viewCityContainer = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until its re-enable
        // callback runs on the main thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler forwards the clicked view, so the fragment's onClick must branch
                // on p0's id to tell the rows apart.
                target.onClick(p0);
            }
        });
        target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
        target.mDvViewGroup = Utils.findRequiredViewAsType(source, R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
        target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
        target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
        target.mTvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'mTvTrueName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_true_name_container, "field 'mLlTrueNameContainer' and method 'onClick'");
        target.mLlTrueNameContainer = Utils.castView(view, R.id.ll_true_name_container, "field 'mLlTrueNameContainer'", LinearLayout.class);
        viewTrueNameContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvCompanySet = Utils.findRequiredViewAsType(source, R.id.tv_company_set, "field 'mTvCompanySet'", TextView.class);
        target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
        target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
        // The id and the field keep their spelling as declared in the layout and the fragment.
        // Renaming either side alone breaks this lookup at compile time.
        view = Utils.findRequiredView(source, R.id.ll_job_conatiner, "field 'mLlJobContaienr' and method 'onClick'");
        target.mLlJobContaienr = Utils.castView(view, R.id.ll_job_conatiner, "field 'mLlJobContaienr'", LinearLayout.class);
        viewJobContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_industry_container, "field 'mLlIndustryContainer' and method 'onClick'");
        target.mLlIndustryContainer = Utils.castView(view, R.id.ll_industry_container, "field 'mLlIndustryContainer'", LinearLayout.class);
        viewIndustryContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday_container, "field 'mLlBirthdayContainer' and method 'onClick'");
        target.mLlBirthdayContainer = Utils.castView(view, R.id.ll_birthday_container, "field 'mLlBirthdayContainer'", LinearLayout.class);
        viewBirthdayContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", DeleteEditText.class);
        target.mTvTrueNameSet = Utils.findRequiredViewAsType(source, R.id.tv_true_name_set, "field 'mTvTrueNameSet'", TextView.class);
        target.mTvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'mTvHometown'", TextView.class);
        target.mEtPositions = Utils.findRequiredViewAsType(source, R.id.et_positions, "field 'mEtPositions'", DeleteEditText.class);
        // Bound for clicks only: the fragment gets no field for this row, so only
        // viewChangeHeadContainer holds it, for later listener removal.
        view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
        viewChangeHeadContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the head row, the sex, tag, company and hometown containers below are click-only
        // bindings.
        view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
        viewSexContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tag_container, "method 'onClick'");
        viewTagContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company_container, "method 'onClick'");
        viewCompanyContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hometown_container, "method 'onClick'");
        viewHometownContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second call: the first call ends by nulling target, so calling unbind()
        // twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's view fields lets a destroyed view hierarchy be collected even
        // while the fragment instance lives on.
        target.mIvHeadIcon = null;
        target.mEtUserName = null;
        target.mTvSex = null;
        target.mTvCity = null;
        target.mLlCityContainer = null;
        target.mEtUserIntroduce = null;
        target.mDvViewGroup = null;
        target.mFlTags = null;
        target.mTvTagHint = null;
        target.mTvTrueName = null;
        target.mLlTrueNameContainer = null;
        target.mTvCompany = null;
        target.mTvCompanySet = null;
        target.mTvJob = null;
        target.mTvIndustry = null;
        target.mLlJobContaienr = null;
        target.mLlIndustryContainer = null;
        target.mTvBirthday = null;
        target.mLlBirthdayContainer = null;
        target.mEtSchool = null;
        target.mTvTrueNameSet = null;
        target.mTvHometown = null;
        target.mEtPositions = null;

        // Detaching the listeners breaks the link from each view back to target through the
        // anonymous listener. The local fields are then cleared too.
        viewCityContainer.setOnClickListener(null);
        viewCityContainer = null;
        viewTrueNameContainer.setOnClickListener(null);
        viewTrueNameContainer = null;
        viewJobContainer.setOnClickListener(null);
        viewJobContainer = null;
        viewIndustryContainer.setOnClickListener(null);
        viewIndustryContainer = null;
        viewBirthdayContainer.setOnClickListener(null);
        viewBirthdayContainer = null;
        viewChangeHeadContainer.setOnClickListener(null);
        viewChangeHeadContainer = null;
        viewSexContainer.setOnClickListener(null);
        viewSexContainer = null;
        viewTagContainer.setOnClickListener(null);
        viewTagContainer = null;
        viewCompanyContainer.setOnClickListener(null);
        viewCompanyContainer = null;
        viewHometownContainer.setOnClickListener(null);
        viewHometownContainer = null;

        // Marks this binding as spent, which the null check at the top relies on.
        this.target = null;
    }
}
