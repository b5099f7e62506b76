/*
 * Builds a members injector for the verify activity that sets its presenter field from the
 * provider on each injection.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyFriendOrGroupActivityMembersInjector {

  public static MembersInjector<VerifyFriendOrGroupActivity> create(Provider<VerifyFriendOrGroupPresenter> presenterProvider) {
    return instance -> instance.presenter = presenterProvider.get();
  }
}
