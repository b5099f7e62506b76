/*
 * Injects the presenter into PersonalContainerFragment by writing its presenter field with the
 * value taken from a presenter provider.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalContainerFragment_MembersInjector
    implements MembersInjector<PersonalContainerFragment> {
  private final Provider<PersonalContainerPresenter> presenterProvider;

  public PersonalContainerFragment_MembersInjector(
      Provider<PersonalContainerPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalContainerFragment> create(
      Provider<PersonalContainerPresenter> presenterProvider) {
    return new PersonalContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalContainerFragment instance) {
    if (instance == null) {
      // A null fragment is rejected here, before the provider is asked for a presenter.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without the null check. With a null instance, get still runs first, and the
   * field write then throws a NullPointerException.
   */
  public static void injectPresenter(
      PersonalContainerFragment instance, Provider<PersonalContainerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
