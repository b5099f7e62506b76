/*
 * Sets the two injectable fields of a MainFragment, dataRepository and mainApi, from their
 * providers. inject checks for null and then sets both fields in that order. The two static
 * methods each set just one field, for callers that inject them separately. Providers are read on
 * every call, so injecting again replaces the fields with whatever the providers return at that
 * time.
 */
package com.evratix.thinksnsplus.modules.home.main;

import com.evratix.thinksnsplus.data.source.a.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentInjector implements MembersInjector<MainFragment> {
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<ConfigLocalSource> mainApiProvider;

    /**
     * The asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
     * later as a NullPointerException inside inject.
     */
    public MainFragmentInjector(Provider<DataRepository> dataRepositoryProvider, Provider<ConfigLocalSource> mainApiProvider) {
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert mainApiProvider != null;
        this.mainApiProvider = mainApiProvider;
    }

    public static MembersInjector<MainFragment> create(Provider<DataRepository> dataRepositoryProvider, Provider<ConfigLocalSource> mainApiProvider) {
        return new MainFragmentInjector(dataRepositoryProvider, mainApiProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        inject(instance);
    }

    /**
     * A null fragment throws before either provider is read.
     */
    public void inject(MainFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataRepository = dataRepositoryProvider.get();
        instance.mainApi = mainApiProvider.get();
    }

    public static void injectDataRepository(MainFragment instance, Provider<DataRepository> dataRepositoryProvider) {
        instance.dataRepository = dataRepositoryProvider.get();
    }

    public static void injectMainApi(MainFragment instance, Provider<ConfigLocalSource> mainApiProvider) {
        instance.mainApi = mainApiProvider.get();
    }
}
