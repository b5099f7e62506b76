/*
 * Fills a constructed MyTeamPresenter's fields in a fixed order. It sets the Application and runs
 * the init step of the common base presenter first, then the data, user and chat dependencies of
 * the app's base presenter, and teamRepository last. Each value is taken from its provider at
 * injection time, so the providers the component passes in decide whether an instance is shared or
 * new.
 */
package com.evratix.thinksnsplus.modules.team;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTeamPresenter_MembersInjector implements MembersInjector<MyTeamPresenter> {
  /**
   * One provider per injected dependency; the constructor asserts that each of the seven is
   * non-null.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserDataSource> userDataSourceProvider;
  private final Provider<ChatDataSource> chatDataSourceProvider;
  private final Provider<ChatRepository> chatRepositoryProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Stores the providers without calling them; their values are fetched only in injectMembers().
   */
  public MyTeamPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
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
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<MyTeamPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
      return new MyTeamPresenter_MembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MyTeamPresenter instance) {  
    // Rejects a null presenter before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is set before injectInit runs, and injectInit runs before the repositories
    // are set, so at that point the Application is available but the repositories are not.
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectInit(instance);
    // These five calls fill the fields of the thinksnsplus BasePresenter, each from its own
    // provider.
    com.evratix.thinksnsplus.base.BasePresenter_MembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    com.evratix.thinksnsplus.base.BasePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider);
    com.evratix.thinksnsplus.base.BasePresenter_MembersInjector.injectUserDataSource(instance, userDataSourceProvider);
    com.evratix.thinksnsplus.base.BasePresenter_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider);
    com.evratix.thinksnsplus.base.BasePresenter_MembersInjector.injectChatRepository(instance, chatRepositoryProvider);
    // Set last, from userInfoRepositoryProvider; this is the repository that requestNetData()
    // reads.
    instance.teamRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Static variant that sets only teamRepository and skips the null check.
   */
  public static void injectRepository(MyTeamPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
    instance.teamRepository = userInfoRepositoryProvider.get();
  }

}
