/*
 * Fills in an AddGroupPresenter after construction. The application goes to the presenter base and
 * the chat repository to its field; then MvpPresenterInjector.injectMethods runs on the finished
 * instance.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The application for the presenter base and the chat repository the presenter reads; the other
 * providers are accepted and left unread.
 */
public final class AddGroupPresenter_MembersInjector implements MembersInjector<AddGroupPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;

    public AddGroupPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<ChatRepository> chatRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    /**
     * Of the seven providers, only the first and the sixth are kept, in that position order.
     */
    public static MembersInjector<AddGroupPresenter> create(Provider<Application> applicationProvider, Provider<?> repositoryProvider,
            Provider<?> userRepositoryProvider, Provider<?> userDataSourceProvider, Provider<?> chatDataSourceProvider,
            Provider<ChatRepository> chatRepositoryProvider, Provider<?> noticeRepositoryProvider) {
        return new AddGroupPresenter_MembersInjector(applicationProvider, chatRepositoryProvider);
    }

    @Override
    public void injectMembers(AddGroupPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // injectMethods runs after both fields are set, so anything it calls on the presenter
        // already sees the application and the repository.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        // The provider is called on every injection, so each presenter gets whatever instance the
        // provider returns at that moment.
        instance.chatRepository = chatRepositoryProvider.get();
        MvpPresenterInjector.injectMethods(instance);
    }
}
