/*
 * Wraps a MessageConversationModule as a Factory so its view can be supplied on demand. Each get
 * calls provideView again rather than caching the result.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageConversationModule_ProvideViewFactory implements Factory<MessageConversationContract.View> {
  private final MessageConversationModule module;

  public MessageConversationModule_ProvideViewFactory(MessageConversationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageConversationContract.View get() {
    // A null view from the module throws NullPointerException here with this message, instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageConversationContract.View> create(MessageConversationModule module) {
    return new MessageConversationModule_ProvideViewFactory(module);
  }
}
