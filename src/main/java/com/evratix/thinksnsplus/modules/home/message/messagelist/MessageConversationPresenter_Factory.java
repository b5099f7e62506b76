/*
 * Builds a new MessageConversationPresenter on each get. The view provider is resolved for the
 * constructor, and the members injector then fills the presenter's fields.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageConversationPresenter_Factory implements Factory<MessageConversationPresenter> {
  private final MembersInjector<MessageConversationPresenter> membersInjector;

  private final Provider<MessageConversationContract.View> view;

  public MessageConversationPresenter_Factory(
      MembersInjector<MessageConversationPresenter> membersInjector, Provider<MessageConversationContract.View> view) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert view != null;
    this.view = view;
  }

  @Override
  public MessageConversationPresenter get() {
    return createInstance();
  }

  public MessageConversationPresenter createInstance() {
    // Fields set by the members injector are still unset while the constructor runs, so the
    // constructor can rely only on the view. MembersInjectors.injectMembers returns the same
    // instance it filled.
    return MembersInjectors.injectMembers(
        membersInjector, new MessageConversationPresenter(view.get()));
  }

  public static Factory<MessageConversationPresenter> create(
      MembersInjector<MessageConversationPresenter> membersInjector, Provider<MessageConversationContract.View> view) {
    return new MessageConversationPresenter_Factory(membersInjector, view);
  }
}
