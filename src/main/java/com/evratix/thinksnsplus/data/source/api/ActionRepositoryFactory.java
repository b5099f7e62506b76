/*
 * Unlike the generic factories here, is typed to ActionRepository: the injector must be a
 * MembersInjector<ActionRepository>, and DbDataSource.factory gets that class's constructor.
 */
package com.evratix.thinksnsplus.data.source.api;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.DbDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory of {@link ActionRepository}, kept in the generated style: a new one on each get().
 */
public final class ActionRepositoryFactory {

    /**
     * Returned as Dagger's Factory type rather than a plain Provider.
     */
    public static Factory<ActionRepository> create(MembersInjector<ActionRepository> membersInjector, Provider<Application> application) {
        return DbDataSource.factory(membersInjector, application, ActionRepository::new);
    }
}
