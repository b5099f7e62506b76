/*
 * Fills a UserExpertActivity's presenter by handing the presenter provider to
 * BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserExpertActivity_MembersInjector implements MembersInjector<UserExpertActivity> {
  private final Provider<UserExpertPresenter> presenterProvider;

  public UserExpertActivity_MembersInjector(Provider<UserExpertPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserExpertActivity> create(Provider<UserExpertPresenter> presenterProvider) {  
      return new UserExpertActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserExpertActivity instance) {  
    // A null activity fails here with a NullPointerException rather than inside the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
