/*
 * Injects a MessageConversationPresenter after construction by taking one value from each stored
 * provider and writing it into the presenter. injectMembers first runs the shared steps from
 * MvpPresenterInjector and BasePresenterInjector, then this class's five static helpers. The
 * component builds it from the same providers, in the same order, that it gives to the chat
 * presenter's injector, so both presenters draw on the same sources.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ConversationRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a MessageConversationPresenter from eleven providers.
 */
public final class MessageFragmentMembersInjector implements MembersInjector<MessageConversationPresenter> {
  /**
   * Each field keeps a provider rather than a value, so every injectMembers call asks each
   * provider again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<DraftLocalSource> draftLocalSourceProvider;

  public MessageFragmentMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider) {
    // The asserts check each provider only when assertions are enabled. Otherwise a null provider
    // is stored and fails with a NullPointerException when injectMembers reaches it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userDataSourceProvider != null;
    this.userDataSourceProvider = userDataSourceProvider;
    assert chatDataSourceProvider != null;
    this.chatDataSourceProvider = chatDataSourceProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert conversationRepositoryProvider != null;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert groupRepositoryProvider != null;
    this.groupRepositoryProvider = groupRepositoryProvider;
    assert draftLocalSourceProvider != null;
    this.draftLocalSourceProvider = draftLocalSourceProvider;
  }

  /**
   * Returns a new injector on each call, passing the arguments through in constructor order.
   */
  public static MembersInjector<MessageConversationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider) {
    return new MessageFragmentMembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, conversationRepositoryProvider, messageRepositoryProvider, userInfoRepositoryProvider, groupRepositoryProvider, draftLocalSourceProvider);
  }

  @Override
  public void injectMembers(MessageConversationPresenter instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order: injectApplication and injectMethods run first, then the BasePresenterInjector fields,
    // then the five fields written by this class's own helpers.
    MvpPresenterInjector.injectApplication(instance, applicationProvider);
    // This is the only step here that receives no provider.
    MvpPresenterInjector.injectMethods(instance);
    BasePresenterInjector.injectDataRepository(instance, dataRepositoryProvider);
    BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
    BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
    BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
    BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
    // The remaining five steps use the static helpers below, which assign the presenter's fields
    // directly.
    injectConversationRepository(instance, conversationRepositoryProvider);
    injectMessageRepository(instance, messageRepositoryProvider);
    injectUserInfoRepository(instance, userInfoRepositoryProvider);
    injectGroupRepository(instance, groupRepositoryProvider);
    injectDraftLocalSource(instance, draftLocalSourceProvider);
  }

  /**
   * Like the helpers below, this does no null check on instance and calls get() exactly once per
   * call. Whether each call yields a new object or a shared one depends on the provider passed in.
   */
  public static void injectConversationRepository(MessageConversationPresenter instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  public static void injectMessageRepository(MessageConversationPresenter instance,
      Provider<MessageRepository> messageRepositoryProvider) {
    instance.messageRepository = messageRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(MessageConversationPresenter instance,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectGroupRepository(MessageConversationPresenter instance,
      Provider<GroupRepository> groupRepositoryProvider) {
    instance.groupRepository = groupRepositoryProvider.get();
  }

  public static void injectDraftLocalSource(MessageConversationPresenter instance,
      Provider<DraftLocalSource> draftLocalSourceProvider) {
    // This is the last field set, so by the time injectMembers returns, every field listed above
    // has been assigned from its provider.
    instance.draftLocalSource = draftLocalSourceProvider.get();
  }
}
