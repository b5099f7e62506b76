/*
 * Hands ConversationRepository Dagger's no-op members injector, whatever providers a component
 * passes in.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link ConversationRepository}, kept in the generated style. The component files pass
 * their sources in different lists; ConversationRepository reads none of them.
 */
public class ConversationRepositoryMembersInjector {
    /**
     * Varargs matches any count and type of providers, including none.
     */
    public static MembersInjector<ConversationRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
