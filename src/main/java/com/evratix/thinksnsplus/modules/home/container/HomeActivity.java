/*
 * Hosts the home container fragment and wires its dependencies. componentInject builds the
 * container component from the application-wide component and a HomeModule bound to the fragment
 * in mContanierFragment, then injects that same fragment.
 */
package com.evratix.thinksnsplus.modules.home.container;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeModule;

/**
 * The launcher: the home container.
 */
public class HomeActivity extends TSActivity<Object, HomeContainerFragment> {

    @Override
    protected HomeContainerFragment getFragment() {
        return new HomeContainerFragment();
    }

    @Override
    protected void componentInject() {
        HomeContainerComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .homeContainerModule(new HomeModule(mContanierFragment))
                .build()
                .inject(mContanierFragment);
    }
}
