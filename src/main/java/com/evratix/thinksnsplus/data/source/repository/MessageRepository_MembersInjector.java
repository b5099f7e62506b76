/*
 * Supplies Dagger's no-op members injector for MessageRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link MessageRepository}, kept in the generated style. The component files pass
 * their sources in different lists; MessageRepository reads none of them.
 */
public class MessageRepository_MembersInjector {
    /**
     * Varargs accepts any providers, including none, and reads none of them.
     */
    public static MembersInjector<MessageRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
