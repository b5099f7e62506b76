/*
 * Injects an InfoTagActivity by handing it and the presenter provider to BaseActivityInjector;
 * create is the factory the component uses, and a null activity is rejected with
 * NullPointerException before any injection.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import javax.inject.Provider;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

public final class InfoTagActivity_MembersInjector implements MembersInjector<InfoTagActivity> {
  private final Provider<InfoTagPresenter> presenterProvider;

  public InfoTagActivity_MembersInjector(
      Provider<InfoTagPresenter> presenterProvider) {  
    // The provider is stored here and queried only when injectMembers runs.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoTagActivity> create(
      Provider<InfoTagPresenter> presenterProvider) {  
    return new InfoTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoTagActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.inject(
        instance, presenterProvider);
  }
}
