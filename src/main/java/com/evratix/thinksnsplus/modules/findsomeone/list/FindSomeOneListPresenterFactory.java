/*
 * Builds a Dagger factory whose get makes a new presenter from the view and repository providers.
 * It then runs the members injector on that presenter, so mFriendRepository is set before the
 * presenter is returned.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindSomeOneListPresenterFactory {

  public static Factory<FindSomeOneListPresenter> create(MembersInjector<FindSomeOneListPresenter> membersInjector,
                                                         Provider<FindSomeOneListContract.View> viewProvider,
                                                         Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return () -> MembersInjectors.injectMembers(membersInjector,
        new FindSomeOneListPresenter(viewProvider.get(), userInfoRepositoryProvider.get()));
  }
}
