/*
 * Form for a new article in one category. The category travels in the arguments and is read again
 * each time it is used: for the title, and for the id that is sent. initView makes the presenter,
 * which sets itself as this fragment's presenter. The right button passes the form to the
 * presenter, and publishSuccess closes the host activity.
 */
package com.evratix.thinksnsplus.modules.information.publish;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InfoTypeCatesBean;

/**
 * A title and a text under the category's name; the toolbar's right button publishes them and
 * closes the screen.
 */
public class PublishInfoFragment extends TSFragment<PublishInfoContract.Presenter> implements PublishInfoContract.View {
    private EditText mEtTitle;
    private EditText mEtContent;

    public static PublishInfoFragment newInstance(InfoTypeCatesBean category) {
        PublishInfoFragment fragment = new PublishInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(PublishInfoActivity.CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments on every call; nothing is kept in a field.
     */
    private InfoTypeCatesBean category() {
        return getArguments().getParcelable(PublishInfoActivity.CATEGORY);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_publish_info;
    }

    @Override
    protected String setCenterTitle() {
        return category().getName();
    }

    @Override
    protected int setRightImg() {
        return R.mipmap.icon_add_yellow;
    }

    @Override
    protected void initView(View rootView) {
        mEtTitle = rootView.findViewById(R.id.et_info_title);
        mEtContent = rootView.findViewById(R.id.et_info_content);
        MvpPresenterInjector.injectApplication(new PublishInfoPresenter(this, AppApplication.AppComponentHolder.getAppComponent().recommRepository()),
                AppApplication::getInstance);
    }

    @Override
    protected void setRightClick() {
        // Title and text are sent as typed, untrimmed and possibly empty; this method checks
        // neither.
        mPresenter.publishInfo(category().getId(), mEtTitle.getText().toString(), mEtContent.getText().toString());
    }

    @Override
    public void publishSuccess() {
        mActivity.finish();
    }
}
