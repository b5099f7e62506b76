/*
 * Builds DynamicCommentPresenter instances for dependency injection: each get() call takes a view
 * from the view provider, constructs the presenter with it, then passes the new presenter to the
 * members injector so its injected fields are filled before it is returned. The static create
 * method only wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicCommentPresenterFactory implements Factory<DynamicCommentPresenter> {
  private final MembersInjector<DynamicCommentPresenter> membersInjector;

  private final Provider<DynamicCommentContract.View> viewProvider;

  public DynamicCommentPresenterFactory(
      MembersInjector<DynamicCommentPresenter> membersInjector,
      Provider<DynamicCommentContract.View> viewProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicCommentPresenter get() {
    // The constructor runs before member injection, so the presenter's constructor cannot use any
    // injected field.
    return MembersInjectors.injectMembers(
        membersInjector, new DynamicCommentPresenter(viewProvider.get()));
  }

  public static Factory<DynamicCommentPresenter> create(
      MembersInjector<DynamicCommentPresenter> membersInjector,
      Provider<DynamicCommentContract.View> viewProvider) {
    return new DynamicCommentPresenterFactory(membersInjector, viewProvider);
  }
}
