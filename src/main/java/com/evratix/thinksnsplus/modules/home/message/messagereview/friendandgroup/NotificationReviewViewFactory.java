/*
 * Supplies the NotificationReviewContract.View by passing each get() to the module's
 * provideView(), and throws with a fixed message rather than returning null.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationReviewViewFactory implements Factory<NotificationReviewContract.View> {
  private final NotificationReviewModule module;

  public NotificationReviewViewFactory(NotificationReviewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationReviewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Factories made from the same module all return that module's single stored view.
   */
  public static Factory<NotificationReviewContract.View> create(NotificationReviewModule module) {
    return new NotificationReviewViewFactory(module);
  }
}
