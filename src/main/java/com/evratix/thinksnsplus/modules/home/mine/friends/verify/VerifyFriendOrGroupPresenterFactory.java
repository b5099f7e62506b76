/*
 * Factory for the verify presenter. Each get constructs a new presenter with the view from the
 * provider, then runs the members injector on it.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyFriendOrGroupPresenterFactory {

  public static Factory<VerifyFriendOrGroupPresenter> create(MembersInjector<VerifyFriendOrGroupPresenter> membersInjector,
                                                             Provider<VerifyFriendOrGroupContract.View> viewProvider) {
    return () -> MembersInjectors.injectMembers(membersInjector, new VerifyFriendOrGroupPresenter(viewProvider.get()));
  }
}
