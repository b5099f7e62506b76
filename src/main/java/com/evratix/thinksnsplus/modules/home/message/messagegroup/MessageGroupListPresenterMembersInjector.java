/*
 * Returns a MembersInjector as a lambda. Applying it first runs the shared MvpPresenterInjector
 * steps on the presenter. It then takes one ChatRepository from its provider and stores it in the
 * presenter's package field.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a MessageGroupListPresenter: the application, then its chat repository. The other
 * providers the component passes are plumbing the presenter does not read.
 */
public final class MessageGroupListPresenterMembersInjector {
    /**
     * The parameter order is fixed, so a caller must pass the chat repository provider sixth, even
     * though the untyped providers around it are ignored.
     */
    public static MembersInjector<MessageGroupListPresenter> create(Provider<Application> applicationProvider,
            Provider<?> dataRepositoryProvider, Provider<?> userRepositoryProvider,
            Provider<?> userDataSourceProvider, Provider<?> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider, Provider<?> noticeRepositoryProvider) {
        return instance -> {
            MvpPresenterInjector.injectApplication(instance, applicationProvider);
            MvpPresenterInjector.injectMethods(instance);
            // get() is called once per injected presenter, so whether presenters share a
            // repository depends on the provider passed in.
            instance.mChatRepository = chatRepositoryProvider.get();
        };
    }
}
