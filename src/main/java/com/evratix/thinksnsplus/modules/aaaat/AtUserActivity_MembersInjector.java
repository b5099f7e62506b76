/*
 * The returned injector hands each activity, with the presenter provider, to
 * BaseActivityInjector.injectPresenter. It keeps nothing between calls.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.base.BaseActivityInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Gives AtUserActivity its presenter.
 */
public final class AtUserActivity_MembersInjector {
    public static MembersInjector<AtUserActivity> create(Provider<AtUserPresenter> presenterProvider) {
        return instance -> BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
