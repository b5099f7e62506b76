/*
 * Static helpers that set an activity's mPresenter from a provider; inject and injectActivity only
 * forward to injectPresenter.
 */
package com.evratix.common.base;


import javax.inject.Provider;

/**
 * Hands an activity its presenter; the kept injectors call it under three names.
 */
public final class BaseActivityInjector {

    @SuppressWarnings("unchecked")
    public static <P> void injectPresenter(BaseActivity instance, Provider<P> presenterProvider) {
        // Each call asks the provider for a presenter once; the raw BaseActivity type makes this
        // assignment unchecked.
        instance.mPresenter = presenterProvider.get();
    }

    public static <P> void inject(BaseActivity instance, Provider<P> presenterProvider) {
        injectPresenter(instance, presenterProvider);
    }

    public static <P> void injectActivity(BaseActivity instance, Provider<P> presenterProvider) {
        injectPresenter(instance, presenterProvider);
    }
}
