/*
 * Fills a VerifyFriendOrGroupPresenter's members after construction. The inherited Application and
 * base-class methods come first, then the GroupRepository field. Both values come from providers
 * given when the injector is created.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import android.app.Application;

import com.evratix.common.mvp.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyFriendOrGroupPresenterMembersInjector implements MembersInjector<VerifyFriendOrGroupPresenter> {
  private final Provider<Application> applicationProvider;
  
  private final Provider<GroupRepository> repositoryProvider;
  
  /**
   * Only the providers are stored. get is deferred to injectMembers, so each injection reads the
   * values available at that moment.
   */
  public VerifyFriendOrGroupPresenterMembersInjector(
      Provider<Application> applicationProvider, Provider<GroupRepository> repositoryProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static MembersInjector<VerifyFriendOrGroupPresenter> create(
      Provider<Application> applicationProvider, Provider<GroupRepository> repositoryProvider) {  
    return new VerifyFriendOrGroupPresenterMembersInjector(applicationProvider, repositoryProvider);
  }
  
  @Override
  public void injectMembers(VerifyFriendOrGroupPresenter instance) {  
    // A null presenter fails here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class steps run before the subclass field is assigned.
    AppBasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    AppBasePresenter_MembersInjector.injectMethods(instance);
    instance.mGroupRepository = repositoryProvider.get();
  }
  
  /**
   * Sets only the GroupRepository field and skips the base-class Application and method injection.
   */
  public static void injectRepository(
      VerifyFriendOrGroupPresenter instance, Provider<GroupRepository> repositoryProvider) {  
    instance.mGroupRepository = repositoryProvider.get();
  }
}
