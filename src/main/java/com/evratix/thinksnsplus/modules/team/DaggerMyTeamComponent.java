/*
 * Builds the objects for one team tab and gives a MyTeamFragment its presenter. Builder collects a
 * MyTeamModule and an AppComponent, and build() checks both before handing itself to the
 * constructor. The constructor's initialize() then assigns every provider field in dependency
 * order. The Application and ServiceManager come from the AppComponent, the data sources and
 * repositories are built from them, and these all feed MyTeamPresenter's members injector. The
 * presenter provider is memoised per component, so inject() on one component always yields the
 * same presenter, while each new component makes a new one.
 */
package com.evratix.thinksnsplus.modules.team;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CardSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CertificationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource_Factory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource_Factory;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.api.FeedbackSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.api.GroupCategorySourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.GroupSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.api.PayloadSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.api.PhotoCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactory_MembersInjector;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource_Factory;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyTeamComponent implements MyTeamComponent {
  /**
   * Each field holds a provider or members injector for one type; initialize() sets all of them
   * once, and inject() afterwards reads only fragmentMembersInjector.
   */
  private Provider<Application> applicationProvider;
  private Provider<ConfigLocalSource> configLocalSourceProvider;
  private Provider<CommentSourceFactory> commentSourceFactoryProvider;
  private Provider<DynamicLocalSource> dynamicLocalSourceProvider;
  private Provider<ChatLocalSource> chatLocalSourceProvider;
  private Provider<GroupLocalSource> groupLocalSourceProvider;
  private Provider<DynamicDataSource> dynamicDataSourceProvider;
  private Provider<GroupSourceFactory> groupSourceFactoryProvider;
  private Provider<AuthLocalSource> authLocalSourceProvider;
  private Provider<GroupCategorySourceFactory> groupCategorySourceFactoryProvider;
  private Provider<WalletSourceFactory> walletSourceFactoryProvider;
  private Provider<PayloadSourceFactory> payloadSourceFactoryProvider;
  private Provider<AdvertSourceFactory> advertSourceFactoryProvider;
  private Provider<UserDataSource> userDataSourceProvider;
  private Provider<CertificationSourceFactory> certificationSourceFactoryProvider;
  private Provider<AppSourceFactory> appSourceFactoryProvider;
  private Provider<FeedbackSourceFactory> feedbackSourceFactoryProvider;
  private Provider<PhotoCacheFactory> photoCacheFactoryProvider;
  private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;
  private Provider<SourceProviderFactory> sourceProviderFactoryProvider;
  private Provider<SettingsLocalSource> settingsLocalSourceProvider;
  private Provider<CardSourceFactory> cardSourceFactoryProvider;
  private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;
  private Provider<ActivitySourceFactory> activitySourceFactoryProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<ChatDataSource> chatDataSourceProvider;
  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
  private Provider<ChatRepository> chatRepositoryProvider;
  private MembersInjector<MyTeamPresenter> presenterMembersInjector;
  private Provider<MyTeamContract.View> provideViewProvider;
  private Provider<MyTeamPresenter> presenterProvider;
  private MembersInjector<MyTeamFragment> fragmentMembersInjector;

  /**
   * Only reached from Builder.build(), which has already checked that both builder fields are set.
   */
  private DaggerMyTeamComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Steps run top to bottom because each create() call receives the current field values, so a
   * provider used as an argument before its own line ran would be passed as null. For example,
   * sourceProviderFactoryMembersInjector needs photoCacheFactoryProvider, and
   * dataRepositoryMembersInjector needs twenty-three providers set above it.
   */
  private void initialize(final Builder builder) {  

    // Asks the AppComponent for the Application on every get(); a null result throws
    // NullPointerException with the given message instead of reaching the data sources.
    this.applicationProvider = new Factory<Application>(){
      // Captures the AppComponent when initialize() runs, so later calls on the builder do not
      // change what this provider uses.
      private final AppComponent appComponent = builder.appComponent;
            @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }};

    // Each source from here on is built from the Application alone, with MembersInjectors.noOp()
    // so nothing is injected after construction. None is wrapped in DoubleCheck, so this component
    // adds no caching for them.
    this.configLocalSourceProvider = ConfigLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentSourceFactoryProvider = CommentSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicLocalSourceProvider = DynamicLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.chatLocalSourceProvider = ChatLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupLocalSourceProvider = GroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicDataSourceProvider = DynamicDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupSourceFactoryProvider = GroupSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.authLocalSourceProvider = AuthLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupCategorySourceFactoryProvider = GroupCategorySourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.walletSourceFactoryProvider = WalletSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.payloadSourceFactoryProvider = PayloadSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.advertSourceFactoryProvider = AdvertSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.userDataSourceProvider = UserDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.certificationSourceFactoryProvider = CertificationSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.appSourceFactoryProvider = AppSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedbackSourceFactoryProvider = FeedbackSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.photoCacheFactoryProvider = PhotoCacheFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // SourceProviderFactory is the only source in this method built with its own members injector
    // instead of MembersInjectors.noOp(). It takes its photo cache from photoCacheFactoryProvider,
    // so that provider has to be set first.
    this.sourceProviderFactoryMembersInjector = SourceProviderFactory_MembersInjector.create(photoCacheFactoryProvider);

    this.sourceProviderFactoryProvider = SourceProviderFactory_Factory.create(sourceProviderFactoryMembersInjector, applicationProvider);

    this.settingsLocalSourceProvider = SettingsLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.cardSourceFactoryProvider = CardSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupRepositoryFactoryProvider = GroupRepositoryFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.activitySourceFactoryProvider = ActivitySourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // Injects all twenty-three providers above into a DataRepository after it is built, because
    // its constructor takes only the ServiceManager.
    this.dataRepositoryMembersInjector = DataRepository_MembersInjector.create(applicationProvider, configLocalSourceProvider, commentSourceFactoryProvider, dynamicLocalSourceProvider, chatLocalSourceProvider, groupLocalSourceProvider, dynamicDataSourceProvider, groupSourceFactoryProvider, authLocalSourceProvider, groupCategorySourceFactoryProvider, walletSourceFactoryProvider, payloadSourceFactoryProvider, advertSourceFactoryProvider, userDataSourceProvider, certificationSourceFactoryProvider, appSourceFactoryProvider, feedbackSourceFactoryProvider, sourceProviderFactoryProvider, photoCacheFactoryProvider, settingsLocalSourceProvider, cardSourceFactoryProvider, groupRepositoryFactoryProvider, activitySourceFactoryProvider);

    // Same pattern as the Application provider: each get() asks the AppComponent for its
    // ServiceManager and rejects null with NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;
            @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }};

    // DataRepository is constructed with the ServiceManager first and then receives its fields
    // from dataRepositoryMembersInjector.
    this.dataRepositoryProvider = DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // AuthRepository needs only the ServiceManager and is created without a members injector.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider);

    // UserInfoRepository gets its fields from the user, config, data, application and auth
    // providers, so dataRepositoryProvider and authRepositoryProvider must already be set.
    // userRepositoryMembersInjector in turn needs userInfoRepositoryProvider.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(userDataSourceProvider, configLocalSourceProvider, dataRepositoryProvider, applicationProvider, authRepositoryProvider);

    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.chatDataSourceProvider = ChatDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // ChatRepository takes its fields from the user data and group category sources, and it
    // receives the ServiceManager and Application through its constructor.
    this.chatRepositoryMembersInjector = ChatRepository_MembersInjector.create(userDataSourceProvider, groupCategorySourceFactoryProvider);

    this.chatRepositoryProvider = ChatRepository_Factory.create(chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // The presenter's members injector gets the base presenter dependencies plus
    // userInfoRepositoryProvider, which ends up in MyTeamPresenter.teamRepository.
    this.presenterMembersInjector = MyTeamPresenter_MembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider);

    // Reads builder.myTeamModule here; the view it returns is the fragment that was passed to new
    // MyTeamModule(this).
    this.provideViewProvider = MyTeamModule_ProvideViewFactory.create(builder.myTeamModule);

    // DoubleCheck memoises the first presenter built, so every later get() on this component
    // returns that same instance.
    this.presenterProvider = DoubleCheck.provider(MyTeamPresenter_Factory.create(presenterMembersInjector, provideViewProvider));

    // The fragment needs only the presenter, taken from the memoised provider.
    this.fragmentMembersInjector = MyTeamFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyTeamFragment myTeamFragment) {  
    fragmentMembersInjector.injectMembers(myTeamFragment);
  }
  /**
   * Setters return this, so calls chain in any order, and a later call replaces an earlier value.
   */
  public static final class Builder {
    private MyTeamModule myTeamModule;
    private AppComponent appComponent;
    
    private Builder() {
    }
    
    /**
     * Both inputs are required: a missing one fails here with IllegalStateException naming its
     * class, rather than later when a provider reads a null field.
     */
    public MyTeamComponent build() {  
      if (myTeamModule == null) {  
        throw new IllegalStateException(MyTeamModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyTeamComponent(this);
    }
    
    public Builder setModule(MyTeamModule myTeamModule) {  
      // checkNotNull throws NullPointerException at once for a null module, so build() can only
      // find null when a setter was never called.
      this.myTeamModule = Preconditions.checkNotNull(myTeamModule);
      return this;
    }
    
    public Builder setAppComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  
  }

}
