/*
 * Supplies Dagger's no-op members injector for NoticeRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link NoticeRepository}, kept in the generated style. The component files pass
 * their sources in different lists; NoticeRepository reads none of them.
 */
public class NoticeRepository_MembersInjector {
    /**
     * Varargs lets any provider list match; all of them are ignored.
     */
    public static MembersInjector<NoticeRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
