/*
 * Sets the presenter field of a generic BaseMessageConversationFragment from a provider of
 * MessageConversationPresenter, either through an injector instance or through a static helper.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters only narrow which fragment type is accepted. The value injected is always a
 * MessageConversationPresenter taken from presenterProvider.
 */
public final class BaseMessageFragmentMembersInjector<P extends MessageConversationContract.Presenter<T>, T extends MessageItemBeanV2>
    implements MembersInjector<BaseMessageConversationFragment<P, T>> {
  private final Provider<MessageConversationPresenter> presenterProvider;

  public BaseMessageFragmentMembersInjector(
      Provider<MessageConversationPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later with a NullPointerException when injectMembers calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends MessageConversationContract.Presenter<T>, T extends MessageItemBeanV2> MembersInjector<BaseMessageConversationFragment<P, T>> create(
      Provider<MessageConversationPresenter> presenterProvider) {
    return new BaseMessageFragmentMembersInjector<P, T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMessageConversationFragment<P, T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageConversationPresenter = presenterProvider.get();
  }

  public static <P extends MessageConversationContract.Presenter<T>, T extends MessageItemBeanV2> void injectPresenterField(
      BaseMessageConversationFragment<P, T> instance,
      Provider<MessageConversationPresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance fails with a
    // NullPointerException on the field write. Each call asks the provider for one value.
    instance.messageConversationPresenter = presenterProvider.get();
  }
}
