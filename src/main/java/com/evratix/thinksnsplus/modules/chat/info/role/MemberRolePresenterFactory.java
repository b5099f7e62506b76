/*
 * Builds MemberRolePresenter instances. get() constructs a new presenter with the view taken from
 * viewProvider, then runs the members injector on it, so the injected fields are filled before the
 * presenter is returned.
 */
package com.evratix.thinksnsplus.modules.chat.info.role;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberRolePresenterFactory implements Factory<MemberRolePresenter> {
  private final MembersInjector<MemberRolePresenter> membersInjector;

  private final Provider<SetMemberRoleContract.View> viewProvider;

  public MemberRolePresenterFactory(
      MembersInjector<MemberRolePresenter> membersInjector,
      Provider<SetMemberRoleContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MemberRolePresenter get() {
    // Construction must come first. The presenter's groupRepository stays null until injectMembers
    // runs on the new instance.
    return MembersInjectors.injectMembers(
        membersInjector, new MemberRolePresenter(viewProvider.get()));
  }

  public static Factory<MemberRolePresenter> create(
      MembersInjector<MemberRolePresenter> membersInjector,
      Provider<SetMemberRoleContract.View> viewProvider) {
    return new MemberRolePresenterFactory(membersInjector, viewProvider);
  }
}
