/*
 * Puts the component's FriendPresenter into FriendFragment.presenter. injectMembers delegates to
 * injectFragment, which rejects a null fragment and then calls the provider's get once per
 * injection.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragmentMembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<FriendPresenter> friendPresenter;

  @Override
  public void injectMembers(FriendFragment instance) {
    injectFragment(instance);
  }

  public FriendFragmentMembersInjector(Provider<FriendPresenter> friendPresenterProvider) {
    assert friendPresenterProvider != null;
    this.friendPresenter = friendPresenterProvider;
  }

  public static MembersInjector<FriendFragment> create(
      Provider<FriendPresenter> friendPresenterProvider) {
    return new FriendFragmentMembersInjector(friendPresenterProvider);
  }

  public void injectFragment(FriendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = this.friendPresenter.get();
    }
  }

  /**
   * Static variant that takes its provider as an argument and skips the null check.
   */
  public static void injectPresenter(
      FriendFragment instance, Provider<FriendPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
