/*
 * Injects a ChatInfoPresenter after construction. It sets the application on the presenter base,
 * then runs the base's method injection.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The application for the presenter base; the repositories and sources are accepted and left
 * unread, the presenter reads the IM.
 */
public final class ChatInfoPresenter_MembersInjector implements MembersInjector<ChatInfoPresenter> {
    private final Provider<Application> applicationProvider;

    public ChatInfoPresenter_MembersInjector(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only the first argument is kept. Callers must still pass all eight providers in this order.
     */
    public static MembersInjector<ChatInfoPresenter> create(Provider<Application> applicationProvider, Provider<?> dataRepositoryProvider,
            Provider<?> chatRepositoryProvider, Provider<?> authLocalSourceProvider, Provider<?> stickLocalSourceProvider,
            Provider<?> messageRepositoryProvider, Provider<?> friendRepositoryProvider, Provider<?> draftLocalSourceProvider) {
        return new ChatInfoPresenter_MembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(ChatInfoPresenter instance) {
        // A null instance fails at once with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is set before the method injection runs, so anything that step calls can
        // already use it.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        MvpPresenterInjector.injectMethods(instance);
    }
}
