/*
 * create accepts any number of providers of any type and ignores them all. It always returns
 * Dagger's no-op MembersInjector.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Members injector of {@link UploadRepository}, kept in the generated style. The component files pass
 * their sources in different lists; UploadRepository reads none of them.
 */
public class UploadRepository_MembersInjector {
    /**
     * Calling it with no providers at all works as well.
     */
    public static MembersInjector<UploadRepository> create(Provider<?>... unread) {
        return MembersInjectors.noOp();
    }
}
