/*
 * Sets the fields of a UserExpertPresenter after construction: injectMembers calls the base-class
 * helper injectors with six of its eight providers, then assigns userRepository and mSharePolicy
 * directly. The two static methods each set just one of those two fields, for callers that inject
 * them separately. Every field receives whatever its provider's get returns at injection time.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.BasePresenterInjector;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserExpertPresenter_MembersInjector implements MembersInjector<UserExpertPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserDataSource> userDataSourceProvider;
  private final Provider<ChatDataSource> chatDataSourceProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<SharePolicy> sharePolicyProvider;

  /**
   * The asserts only check when assertions are enabled; otherwise a null provider is stored and
   * fails later, on its first get inside injectMembers.
   */
  public UserExpertPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<SharePolicy> sharePolicyProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userDataSourceProvider != null;
    this.userDataSourceProvider = userDataSourceProvider;
    assert chatDataSourceProvider != null;
    this.chatDataSourceProvider = chatDataSourceProvider;
    assert chatRepositoryProvider != null;
    this.chatRepositoryProvider = chatRepositoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert sharePolicyProvider != null;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  public static MembersInjector<UserExpertPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<SharePolicy> sharePolicyProvider) {  
      return new UserExpertPresenter_MembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider, sharePolicyProvider);
  }

  @Override
  public void injectMembers(UserExpertPresenter instance) {  
    // Rejects a null presenter before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is set first, then the root view step, which takes no provider, then the
    // repository and data-source helpers.
    MvpPresenterInjector.injectApplication(instance, applicationProvider);
    MvpPresenterInjector.injectRootView(instance);
    BasePresenterInjector.injectRepository(instance, repositoryProvider);
    BasePresenterInjector.injectUserRepository(instance, userRepositoryProvider);
    BasePresenterInjector.injectUserDataSource(instance, userDataSourceProvider);
    BasePresenterInjector.injectChatDataSource(instance, chatDataSourceProvider);
    BasePresenterInjector.injectChatRepository(instance, chatRepositoryProvider);
    // The presenter's own fields come last, after every base helper has run; this userRepository
    // is a UserInfoRepository, distinct from the UserRepository handed to the base helper above.
    instance.userRepository = userInfoRepositoryProvider.get();
    instance.mSharePolicy = sharePolicyProvider.get();
  }

  /**
   * Sets only userRepository with one get call; there is no null check on the instance, so a null
   * one throws NullPointerException on the assignment.
   */
  public static void injectUserRepository(UserExpertPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
    instance.userRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Works like injectUserRepository but for mSharePolicy, with the same NullPointerException on a
   * null instance.
   */
  public static void injectMSharePolicy(UserExpertPresenter instance, Provider<SharePolicy> sharePolicyProvider) {  
    instance.mSharePolicy = sharePolicyProvider.get();
  }
}
