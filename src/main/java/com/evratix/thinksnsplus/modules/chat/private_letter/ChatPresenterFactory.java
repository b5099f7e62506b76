/*
 * Creates the factory for ChatPresenter. Its get() takes the view from the provider, builds a
 * presenter and fills it with the given members injector.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new ChatPresenter on every get(), then fills its members.
 */
public final class ChatPresenterFactory {

  public static Factory<ChatPresenter> create(MembersInjector<ChatPresenter> membersInjector,
      Provider<MessageConversationContract.View> viewProvider) {
    // The view is fetched from its provider at each get(), and the filled presenter itself is what
    // comes back.
    return () -> MembersInjectors.injectMembers(membersInjector, new ChatPresenter(viewProvider.get()));
  }
}
