/*
 * Every method funnels into injectApplication or injectMethods, and the other names only forward
 * to these two, so each name has the same effect.
 */
package com.evratix.common.mvp;

import android.app.Application;

import javax.inject.Provider;

/**
 * Injection steps of the presenter base, called from the kept members injectors: the application
 * first, then the methods run after injection. The injectors also pass screens through these;
 * only a presenter takes them.
 */
public class MvpPresenterInjector {

    /**
     * For anything but a common-base presenter nothing happens, and the provider's get() is never
     * called.
     */
    public static void injectApplication(Object instance, Provider<Application> applicationProvider) {
        if (instance instanceof BasePresenter) {
            ((BasePresenter) instance).setApplication(applicationProvider.get());
        }
    }

    /**
     * Runs setupListeners, so this is where the view receives its presenter and the presenter
     * starts receiving events.
     */
    public static void injectMethods(Object instance) {
        if (instance instanceof BasePresenter) {
            ((BasePresenter) instance).setupListeners();
        }
    }

    /**
     * injectContext forwards to injectApplication; each name below forwards to injectMethods.
     */
    public static void injectContext(Object instance, Provider<Application> applicationProvider) {
        injectApplication(instance, applicationProvider);
    }

    public static void injectInit(Object instance) {
        injectMethods(instance);
    }

    public static void injectRootView(Object instance) {
        injectMethods(instance);
    }

    public static void injectPresenter(Object instance) {
        injectMethods(instance);
    }

    public static void injectFragment(Object instance) {
        injectMethods(instance);
    }

    public static void injectMvp(Object instance) {
        injectMethods(instance);
    }

    public static void injectSetup(Object instance) {
        injectMethods(instance);
    }

    public static void callInjectedMethods(Object instance) {
        injectMethods(instance);
    }
}
