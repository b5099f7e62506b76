/*
 * Builds a UserExpertPresenter in two steps: the constructor receives the view from the view
 * provider, then the members injector sets the inherited and own fields.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserExpertPresenter_Factory implements Factory<UserExpertPresenter> {
  private final MembersInjector<UserExpertPresenter> membersInjector;
  private final Provider<UserExpertContract.View> viewProvider;

  public UserExpertPresenter_Factory(MembersInjector<UserExpertPresenter> membersInjector, Provider<UserExpertContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserExpertPresenter get() {  
    // Each get creates a new presenter and asks the view provider again; reuse comes only from the
    // DoubleCheck wrapper in the component, and the presenter's fields stay unset until injection
    // finishes.
    return MembersInjectors.injectMembers(membersInjector, new UserExpertPresenter(viewProvider.get()));
  }

  public static Factory<UserExpertPresenter> create(MembersInjector<UserExpertPresenter> membersInjector, Provider<UserExpertContract.View> viewProvider) {  
    return new UserExpertPresenter_Factory(membersInjector, viewProvider);
  }
}
