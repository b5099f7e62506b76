package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;

/**
 * Hosts the personal page of the user in its extras.
 */
public class PersonalCenterActivity extends TSActivity<PersonalCenterPresenter, PersonalCenterFragment> {

    @Override
    protected PersonalCenterFragment getFragment() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        mPresenter = new PersonalCenterPresenter(mContanierFragment, appComponent.userInfoRepository());
        MvpPresenterInjector.injectApplication(mPresenter, appComponent::Application);
        mPresenter.setupListeners();
        mPresenter.requestUserInfo();
    }
}
