/*
 * Fills a GroupInfoPresenter after construction, in this order: the application, the base data
 * repository, the three repositories, then method injection last. The factory calls it right after
 * the constructor. The presenter's requests depend on the repository fields set here.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatGroupRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter base's providers, then the three repositories the presenter reads; the stores and
 * the auth repository are accepted and left unread.
 */
public final class GroupInfoPresenter_MembersInjector implements MembersInjector<GroupInfoPresenter> {
    private final Provider<Application> applicationProvider;
    /**
     * Passed to the presenter base as its data repository.
     */
    private final Provider<?> repositoryProvider;
    private final Provider<ChatInfoRepository> chatInfoRepositoryProvider;
    private final Provider<ChatGroupRepository> chatGroupRepositoryProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public GroupInfoPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<?> repositoryProvider,
            Provider<ChatInfoRepository> chatInfoRepositoryProvider, Provider<ChatGroupRepository> chatGroupRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.chatInfoRepositoryProvider = chatInfoRepositoryProvider;
        this.chatGroupRepositoryProvider = chatGroupRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    /**
     * Takes nine providers in a fixed order but keeps five of them. Callers must keep the argument
     * order even for the unread ones.
     */
    public static MembersInjector<GroupInfoPresenter> create(Provider<Application> applicationProvider, Provider<?> repositoryProvider,
            Provider<ChatInfoRepository> chatInfoRepositoryProvider, Provider<?> userInfoStoreProvider, Provider<?> chatGroupStoreProvider,
            Provider<?> authRepositoryProvider, Provider<ChatGroupRepository> chatGroupRepositoryProvider, Provider<?> messageStoreProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new GroupInfoPresenter_MembersInjector(applicationProvider, repositoryProvider, chatInfoRepositoryProvider,
                chatGroupRepositoryProvider, userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(GroupInfoPresenter instance) {
        // A null instance fails at once with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        // The base fields are set before the presenter's own fields.
        BasePresenterInjector.injectDataRepository(instance, repositoryProvider);
        // Each get() is called once per injection, so every presenter receives whatever instance
        // its provider returns at that moment.
        instance.chatInfoRepository = chatInfoRepositoryProvider.get();
        instance.chatGroupRepository = chatGroupRepositoryProvider.get();
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        // Runs after every field is set, so anything it calls can already use the repositories.
        MvpPresenterInjector.injectMethods(instance);
    }
}
