/*
 * Produces the injector that fills a PersonalContainerPresenter in a fixed order: the application
 * and base methods first, then the presenter's own repositories and share policy.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter, then the user repository and the share policy that the page uses, and
 * the AppComponent's upload repository; the other repositories and sources the component hands in
 * are not read.
 */
public final class PersonalContainerPresenterMembersInjectorFactory {

  public static MembersInjector<PersonalContainerPresenter> create(
      Provider<Application> applicationProvider, Provider<?> dataRepositoryProvider, Provider<?> userRepositoryProvider,
      Provider<?> userDataSourceProvider, Provider<?> chatDataSourceProvider, Provider<?> chatRepositoryProvider,
      Provider<?> authRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider, Provider<?> friendPresenterSourceProvider) {
    return instance -> {
      // Base injection runs before any of the presenter's own fields are assigned.
      MvpPresenterInjector.injectApplication(instance, applicationProvider);
      MvpPresenterInjector.injectMethods(instance);
      // Each provider's get is called once per injection, so a provider that makes new objects
      // gives every presenter its own.
      instance.mUserInfoRepository = userInfoRepositoryProvider.get();
      instance.mSharePolicy = sharePolicyProvider.get();
      // The upload repository is taken from the app-wide component held by AppApplication rather
      // than from a provider, so that holder must already have its component when injection runs.
      instance.mUploadRepository = AppApplication.AppComponentHolder.getAppComponent().uploadRepository();
    };
  }
}
