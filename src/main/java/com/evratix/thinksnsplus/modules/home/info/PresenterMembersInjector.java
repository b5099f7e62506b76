/*
 * Fills the fields of an InfoGroupPresenter after construction. It uses seven providers: the
 * application, four repositories and sources that go to the base presenter, two chat dependencies,
 * and the action repository kept in advertDataSource. The component creates it once in initialize
 * and hands it to PresenterFactory. PresenterFactory runs it on each presenter it constructs. Each
 * provider's get() is called once per injection, so the presenter keeps whatever instance each
 * provider returns at that moment.
 */
package com.evratix.thinksnsplus.modules.home.info;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ActionRepository;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<InfoGroupPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserDataSource> userDataSourceProvider;
    private final Provider<ChatDataSource> chatDataSourceProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    /**
     * Despite the field name, this provider supplies an ActionRepository. It is the only
     * dependency stored directly on InfoGroupPresenter.
     */
    private final Provider<ActionRepository> advertDataSourceProvider;


    /**
     * The asserts catch a null provider only when assertions are enabled. Otherwise a null here
     * surfaces as a NullPointerException during injectMembers.
     */
    public PresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ActionRepository> advertDataSourceProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert userDataSourceProvider != null;
        this.userDataSourceProvider = userDataSourceProvider;
        assert chatDataSourceProvider != null;
        this.chatDataSourceProvider = chatDataSourceProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert advertDataSourceProvider != null;
        this.advertDataSourceProvider = advertDataSourceProvider;
    }

    public static MembersInjector<InfoGroupPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<ActionRepository> advertDataSourceProvider) {
        return new PresenterMembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, advertDataSourceProvider);
    }

    /**
     * Rejects a null presenter with an explicit NullPointerException before any provider is
     * called.
     */
    @Override
    public void injectMembers(InfoGroupPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is set first, and injectMvp follows it, so the base class's setup runs
        // before any repository is assigned.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        MvpPresenterInjector.injectMvp(instance);
        // These five calls fill fields declared by the base presenter. Their helpers take the
        // providers themselves, not the values they produce.
        BasePresenterInjector.injectDataRepository(instance, repositoryProvider);
        BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
        BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
        BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
        BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
        // The subclass field is set last, after all base presenter fields are in place.
        instance.advertDataSource = advertDataSourceProvider.get();
    }


    /**
     * Sets only advertDataSource and does no null check. A null instance fails with
     * NullPointerException when the field is written.
     */
    public static void injectAdvertDataSource(InfoGroupPresenter instance, Provider<ActionRepository> advertDataSourceProvider) {
        instance.advertDataSource = advertDataSourceProvider.get();
    }
}
