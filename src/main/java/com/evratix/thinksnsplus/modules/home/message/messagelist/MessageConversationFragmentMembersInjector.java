/*
 * Sets the messageConversationPresenter field of a MessageConversationFragment from a presenter
 * provider. The component passes its cached provider, so repeated injections within one component
 * give the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageConversationFragmentMembersInjector implements
    MembersInjector<MessageConversationFragment> {
  private final Provider<MessageConversationPresenter> presenterProvider;

  public MessageConversationFragmentMembersInjector(
      Provider<MessageConversationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageConversationFragment> create(
      Provider<MessageConversationPresenter> presenterProvider) {
    return new MessageConversationFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageConversationFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageConversationPresenter = presenterProvider.get();
  }
}
