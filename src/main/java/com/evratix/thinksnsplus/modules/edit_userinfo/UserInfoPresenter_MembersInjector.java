package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's application and user repository, then hands the presenter to its view. The
 * other providers the component passes are accepted and not read.
 */
public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public UserInfoPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<UserInfoPresenter> create(Provider<Application> applicationProvider, Provider<?> dataRepositoryProvider,
                                                           Provider<?> authRepositoryProvider, Provider<?> accountLocalSourceProvider,
                                                           Provider<?> industryLocalSourceProvider, Provider<?> uploadRepositoryProvider,
                                                           Provider<?> remoteServiceSourceProvider, Provider<?> systemConfigLocalSourceProvider,
                                                           Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new UserInfoPresenter_MembersInjector(applicationProvider, userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(UserInfoPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        MvpPresenterInjector.injectMethods(instance);
    }
}
