/*
 * Builds a NotificationReviewPresenter on each get(). It asks the view provider for a view, passes
 * it to the presenter's constructor, and then runs the members injector to fill the remaining
 * fields before returning the presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationReviewPresenterFactory implements Factory<NotificationReviewPresenter> {
  private final MembersInjector<NotificationReviewPresenter> membersInjector;

  private final Provider<NotificationReviewContract.View> viewProvider;

  public NotificationReviewPresenterFactory(
      MembersInjector<NotificationReviewPresenter> membersInjector,
      Provider<NotificationReviewContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public NotificationReviewPresenter get() {
    // A new presenter is made on every call and none is cached here, so two calls give two
    // presenters; the constructor runs before any member field is set.
    return MembersInjectors.injectMembers(
        membersInjector, new NotificationReviewPresenter(viewProvider.get()));
  }

  public static Factory<NotificationReviewPresenter> create(
      MembersInjector<NotificationReviewPresenter> membersInjector,
      Provider<NotificationReviewContract.View> viewProvider) {
    return new NotificationReviewPresenterFactory(membersInjector, viewProvider);
  }
}
