/*
 * Each get of the returned Factory builds a new presenter over the provided view and runs the
 * members injector on it first, so callers receive it with its fields already set.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalContainerPresenterFactory {

  public static Factory<PersonalContainerPresenter> create(MembersInjector<PersonalContainerPresenter> membersInjector,
                                                           Provider<PersonalContainerContract.View> viewProvider) {
    return () -> MembersInjectors.injectMembers(membersInjector, new PersonalContainerPresenter(viewProvider.get()));
  }
}
