/*
 * Builds the ChooseFriendActivity injector as a lambda that takes a value from the provider on
 * every injection and stores it in the presenter field.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter field of ChooseFriendActivity.
 */
public final class ChooseFriendActivityMembersInjector {

  public static MembersInjector<ChooseFriendActivity> create(Provider<ChatPresenter> presenterProvider) {
    return instance -> instance.presenter = presenterProvider.get();
  }
}
