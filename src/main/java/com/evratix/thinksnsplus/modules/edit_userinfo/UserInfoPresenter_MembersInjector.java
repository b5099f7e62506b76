/*
 * Dagger members injector for UserInfoPresenter that keeps four of the providers it is offered and
 * fills the presenter from them. injectMembers draws a value from each kept provider on every
 * call.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.data.source.local.IndustryLocalSource;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's application, user and upload repositories and industry source, then hands
 * the presenter to its view. The other providers the component passes are accepted and not read.
 */
public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<IndustryLocalSource> industryLocalSourceProvider;
    private final Provider<UploadRepository> uploadRepositoryProvider;

    public UserInfoPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
                                             Provider<IndustryLocalSource> industryLocalSourceProvider, Provider<UploadRepository> uploadRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        // These two providers are stored unchecked; a null one fails with NullPointerException
        // only when injectMembers calls get.
        this.industryLocalSourceProvider = industryLocalSourceProvider;
        this.uploadRepositoryProvider = uploadRepositoryProvider;
    }

    /**
     * The providers typed Provider<?> are dropped, and userInfoRepositoryProvider, last here,
     * becomes the constructor's second argument, so the order of arguments matters when calling
     * create.
     */
    public static MembersInjector<UserInfoPresenter> create(Provider<Application> applicationProvider, Provider<?> dataRepositoryProvider,
                                                           Provider<?> authRepositoryProvider, Provider<?> accountLocalSourceProvider,
                                                           Provider<IndustryLocalSource> industryLocalSourceProvider, Provider<UploadRepository> uploadRepositoryProvider,
                                                           Provider<?> remoteServiceSourceProvider, Provider<?> systemConfigLocalSourceProvider,
                                                           Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new UserInfoPresenter_MembersInjector(applicationProvider, userInfoRepositoryProvider, industryLocalSourceProvider, uploadRepositoryProvider);
    }

    @Override
    public void injectMembers(UserInfoPresenter instance) {
        if (instance == null) {
            // A null presenter is refused before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application goes in first and injectMethods runs last, after all three fields are
        // set, so whatever it starts sees the repositories and source in place.
        MvpPresenterInjector.injectApplication(instance, applicationProvider);
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.industryLocalSource = industryLocalSourceProvider.get();
        instance.uploadRepository = uploadRepositoryProvider.get();
        MvpPresenterInjector.injectMethods(instance);
    }
}
