/*
 * Fills the fields of a MessageLikeFragment from eight providers. create and the constructor only
 * store the providers, and nothing is resolved until injectMembers runs. injectMembers first hands
 * the application provider, and then five repository providers, to the MvpPresenterInjector and
 * BasePresenterInjector helpers. It then resolves the last two providers with get() and writes the
 * results straight into the fragment's fields. The two static inject methods repeat those last two
 * writes one field at a time, for callers that hold their own providers.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import android.app.Application;

import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLikeFragment_MembersInjector implements MembersInjector<MessageLikeFragment> {
  /**
   * Each provider is paired by field name with the injector call of the same name in
   * injectMembers, so the type a field holds is what that call receives; for example,
   * userRepository carries a UserDataSource provider.
   */
  private final Provider<DataRepository> repository;

  private final Provider<UserRepository> localRepository;

  private final Provider<UserDataSource> userRepository;

  private final Provider<ChatDataSource> settingsRepository;

  private final Provider<ChatRepository> cacheRepository;

  private final Provider<GroupSourceFactory> messageDataSource;

  private final Provider<UserInfoRepository> conversationDataSource;

  private final Provider<Application> application;

  /**
   * The parameter order here, with application first, must match the order create passes them in.
   * The asserts run only when Java assertions are enabled, so otherwise a null provider is stored
   * and fails later, inside injectMembers.
   */
  public MessageLikeFragment_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> localRepositoryProvider,
      Provider<UserDataSource> userRepositoryProvider,
      Provider<ChatDataSource> settingsRepositoryProvider,
      Provider<ChatRepository> cacheRepositoryProvider,
      Provider<GroupSourceFactory> messageDataSourceProvider,
      Provider<UserInfoRepository> conversationDataSourceProvider) {
    assert application != null;
    this.application = application;
    assert repositoryProvider != null;
    this.repository = repositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepository = localRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepository = userRepositoryProvider;
    assert settingsRepositoryProvider != null;
    this.settingsRepository = settingsRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepository = cacheRepositoryProvider;
    assert messageDataSourceProvider != null;
    this.messageDataSource = messageDataSourceProvider;
    assert conversationDataSourceProvider != null;
    this.conversationDataSource = conversationDataSourceProvider;
  }

  public static MembersInjector<MessageLikeFragment> create(
      Provider<Application> application,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> localRepositoryProvider,
      Provider<UserDataSource> userRepositoryProvider,
      Provider<ChatDataSource> settingsRepositoryProvider,
      Provider<ChatRepository> cacheRepositoryProvider,
      Provider<GroupSourceFactory> messageDataSourceProvider,
      Provider<UserInfoRepository> conversationDataSourceProvider) {
    return new MessageLikeFragment_MembersInjector(application, repositoryProvider, localRepositoryProvider, userRepositoryProvider, settingsRepositoryProvider, cacheRepositoryProvider, messageDataSourceProvider, conversationDataSourceProvider);
  }

  @Override
  public void injectMembers(MessageLikeFragment instance) {
    // A null fragment fails here at once with a clear message, instead of deep inside one of the
    // helper calls below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is injected before the repository providers. The helpers receive Provider
    // objects rather than resolved values, so each helper decides when its value is resolved.
    MvpPresenterInjector.injectApplication(instance, application);
    MvpPresenterInjector.injectFragment(instance);
    BasePresenterInjector.injectRepository(instance, repository);
    BasePresenterInjector.injectLocalRepository(instance, localRepository);
    BasePresenterInjector.injectUserRepository(instance, userRepository);
    BasePresenterInjector.injectSettingsRepository(instance, settingsRepository);
    BasePresenterInjector.injectCacheRepository(instance, cacheRepository);
    // These two providers are resolved here with get(), once per injectMembers call, and assigned
    // directly. The fragment fields must therefore be accessible from this package.
    instance.messageDataSource = messageDataSource.get();
    instance.conversationDataSource = conversationDataSource.get();
  }

  /**
   * There is no null check on instance here, so a null fragment surfaces as a NullPointerException
   * on the field write. The provider is resolved again on every call.
   */
  public static void injectMessageDataSource(MessageLikeFragment instance,
      Provider<GroupSourceFactory> messageDataSourceProvider) {
    instance.messageDataSource = messageDataSourceProvider.get();
  }

  public static void injectConversationDataSource(MessageLikeFragment instance,
      Provider<UserInfoRepository> conversationDataSourceProvider) {
    instance.conversationDataSource = conversationDataSourceProvider.get();
  }
}
