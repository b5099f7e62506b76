/*
 * Always returns Dagger's no-op injector and ignores every provider passed. Component files that
 * call it with any argument list compile, and nothing is injected into ChatRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link ChatRepository}, kept in the generated style. The component files pass
 * their sources in different lists; ChatRepository reads none of them.
 */
public class ChatRepository_MembersInjector {
    public static MembersInjector<ChatRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
