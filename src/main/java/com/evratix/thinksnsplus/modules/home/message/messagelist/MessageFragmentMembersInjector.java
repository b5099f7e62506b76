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
 * Fills the injectable fields of a MessageConversationPresenter from eleven providers. Field and
 * parameter names do not match the types they hold (chatRepositoryProvider supplies a
 * MessageRepository, messageRepositoryProvider a UserInfoRepository). Wire by declared type and
 * position, not by name.
 */
public final class MessageFragmentMembersInjector implements MembersInjector<MessageConversationPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> repositoryProvider1;

  private final Provider<UserDataSource> repositoryProvider2;

  private final Provider<ChatDataSource> repositoryProvider3;

  private final Provider<ChatRepository> repositoryProvider4;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<MessageRepository> chatRepositoryProvider;

  private final Provider<UserInfoRepository> messageRepositoryProvider;

  private final Provider<GroupRepository> friendRepositoryProvider;

  private final Provider<DraftLocalSource> userRepositoryProvider;

  /**
   * Callers must pass providers in exactly this order. create() and the component's call site rely
   * on the positions, and several neighbouring slots have types that are easy to confuse.
   */
  public MessageFragmentMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> repositoryProvider1,
      Provider<UserDataSource> repositoryProvider2,
      Provider<ChatDataSource> repositoryProvider3,
      Provider<ChatRepository> repositoryProvider4,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<MessageRepository> chatRepositoryProvider,
      Provider<com.evratix.thinksnsplus.data.source.repository.UserInfoRepository> messageRepositoryProvider,
      Provider<com.evratix.thinksnsplus.data.source.repository.GroupRepository> friendRepositoryProvider,
      Provider<com.evratix.thinksnsplus.data.source.api.DraftLocalSource> userRepositoryProvider) {
    // These checks run only with assertions enabled. Without them a null provider is stored and
    // fails later, at get() time, inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert repositoryProvider1 != null;
    this.repositoryProvider1 = repositoryProvider1;
    assert repositoryProvider2 != null;
    this.repositoryProvider2 = repositoryProvider2;
    assert repositoryProvider3 != null;
    this.repositoryProvider3 = repositoryProvider3;
    assert repositoryProvider4 != null;
    this.repositoryProvider4 = repositoryProvider4;
    assert conversationRepositoryProvider != null;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert friendRepositoryProvider != null;
    this.friendRepositoryProvider = friendRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static entry point used by the component. It only forwards to the constructor, so the same
   * argument order applies.
   */
  public static MembersInjector<MessageConversationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> repositoryProvider1,
      Provider<UserDataSource> repositoryProvider2,
      Provider<ChatDataSource> repositoryProvider3,
      Provider<ChatRepository> repositoryProvider4,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<MessageRepository> chatRepositoryProvider,
      Provider<com.evratix.thinksnsplus.data.source.repository.UserInfoRepository> messageRepositoryProvider,
      Provider<com.evratix.thinksnsplus.data.source.repository.GroupRepository> friendRepositoryProvider,
      Provider<com.evratix.thinksnsplus.data.source.api.DraftLocalSource> userRepositoryProvider) {
    return new MessageFragmentMembersInjector(applicationProvider, repositoryProvider, repositoryProvider1, repositoryProvider2, repositoryProvider3, repositoryProvider4, conversationRepositoryProvider, chatRepositoryProvider, messageRepositoryProvider, friendRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageConversationPresenter instance) {
    // Rejects a null target before any provider is asked for a value, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order of steps: application first, then injectMethods, then the base-presenter repositories,
    // then this presenter's own fields. Each get() call happens once per injectMembers call.
    MvpPresenterInjector.injectApplication(instance, applicationProvider);
    MvpPresenterInjector.injectMethods(instance);
    BasePresenterInjector.injectDataRepository(instance, repositoryProvider);
    BasePresenterInjector.injectUserRepository(instance, repositoryProvider1);
    BasePresenterInjector.injectUserDataSource(instance, repositoryProvider2);
    BasePresenterInjector.injectChatDataSource(instance, repositoryProvider3);
    BasePresenterInjector.injectChatRepository(instance, repositoryProvider4);
    // This helper's name says presenter field, but it sets conversationRepository.
    injectPresenterField(instance, conversationRepositoryProvider);
    injectMessageRepository(instance, chatRepositoryProvider);
    injectUserInfoRepository(instance, messageRepositoryProvider);
    injectGroupRepository(instance, friendRepositoryProvider);
    injectDraftLocalSource(instance, userRepositoryProvider);
  }

  /**
   * The static helpers below each set one field, so a single field can be filled without building
   * a whole injector.
   */
  public static void injectPresenterField(MessageConversationPresenter instance,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    // The field receives whatever this provider's get() returns. Whether that object is shared
    // with other presenters depends on the provider, not on this method.
    instance.conversationRepository = conversationRepositoryProvider.get();
  }

  public static void injectMessageRepository(MessageConversationPresenter instance,
      Provider<MessageRepository> chatRepositoryProvider) {
    instance.messageRepository = chatRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(MessageConversationPresenter instance,
      Provider<UserInfoRepository> messageRepositoryProvider) {
    instance.userInfoRepository = messageRepositoryProvider.get();
  }

  public static void injectGroupRepository(MessageConversationPresenter instance,
      Provider<GroupRepository> friendRepositoryProvider) {
    instance.groupRepository = friendRepositoryProvider.get();
  }

  public static void injectDraftLocalSource(MessageConversationPresenter instance,
      Provider<DraftLocalSource> userRepositoryProvider) {
    instance.draftLocalSource = userRepositoryProvider.get();
  }
}
