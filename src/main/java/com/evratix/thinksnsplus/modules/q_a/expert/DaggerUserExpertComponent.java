/*
 * Wires the object graph for the user expert screen: the Builder collects a UserExpertModule, a
 * ShareModule and an AppComponent, and initialize turns them into a chain of providers and members
 * injectors. The Application and ServiceManager come from the app component, local data sources
 * are built from the Application provider, repositories combine those sources with the
 * ServiceManager, and the presenter is built from the view, the repositories and the share policy.
 * The presenter provider is memoized, and injecting a UserExpertActivity hands it that provider.
 * Call order is fixed: builder(), the three setters in any order, build(), then inject or
 * injectActivity.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.local.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.local.ApplicationSource;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.local.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.local.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.local.CacheSource;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.local.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChannelSource;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatDataSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSource;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.local.CheckInSource;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.local.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSource;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSource;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.local.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserExpertComponent implements UserExpertComponent {
  /**
   * Each of these forty fields is assigned exactly once inside initialize; only
   * activityMembersInjector is read after that, by injectActivity, while the rest are passed along
   * to later create calls.
   */
  private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;
  private Provider<ActivitySourceFactory> activitySourceFactoryProvider;
  private Provider<AppSourceFactory> appSourceFactoryProvider;
  private Provider<UserDataSource> userDataSourceProvider;
  private Provider<AuthLocalSource> authLocalSourceProvider;
  private Provider<CacheSource> cacheSourceProvider;
  private Provider<GroupSourceFactory> groupSourceFactoryProvider;
  private Provider<ApplicationSource> applicationSourceProvider;
  private Provider<WalletSourceFactory> walletSourceFactoryProvider;
  private Provider<ChannelSource> channelSourceProvider;
  private Provider<SharePolicy> sharePolicyProvider;
  private Provider<CardSourceFactory> cardSourceFactoryProvider;
  private Provider<SettingsLocalSource> settingsLocalSourceProvider;
  private Provider<PhotoCacheFactory> photoCacheFactoryProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<ChatLocalSource> chatLocalSourceProvider;
  private Provider<ChatDataSource> chatDataSourceProvider;
  private Provider<DynamicDataSource> dynamicDataSourceProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<GroupLocalSource> groupLocalSourceProvider;
  private Provider<CheckInSource> checkInSourceProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<IntegrationSource> integrationSourceProvider;
  /**
   * Members injectors fill fields on an object that already exists, whereas Provider fields hand
   * out whole objects; several providers below take one of these injectors as their first
   * argument.
   */
  private MembersInjector<CacheSource> cacheSourceMembersInjector;
  private Provider<PayloadSourceFactory> payloadSourceFactoryProvider;
  private Provider<Application> applicationProvider;
  private Provider<ChatRepository> chatRepositoryProvider;
  private Provider<CertificationSourceFactory> certificationSourceFactoryProvider;
  private Provider<ChatGroupSource> chatGroupSourceProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<DataRepository> repositoryProvider;
  private Provider<ConversationSource> conversationSourceProvider;
  /**
   * Wrapped in DoubleCheck, so within one component instance every get returns the same presenter.
   */
  private Provider<UserExpertPresenter> presenterProvider;
  private Provider<ServiceManager> remoteServiceProvider;
  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
  private MembersInjector<UserExpertPresenter> presenterMembersInjector;
  private Provider<UserExpertContract.View> viewProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private MembersInjector<UserExpertActivity> activityMembersInjector;

  /**
   * Accepts any Object but casts it to UserExpertActivity, so passing anything else throws
   * ClassCastException before injection starts.
   */
  @Override
  public void inject(Object fragment) {
    injectActivity((UserExpertActivity) fragment);
  }

  /**
   * Private so that instances come only from Builder.build, which has already checked that all
   * three inputs are set; the assert only runs when assertions are enabled.
   */
  private DaggerUserExpertComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder holds nothing until its setters are called, and build rejects it while
   * any input is missing.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order: each create call receives a field's current value, so
   * a provider used before the line that assigns it would be passed as null.
   */
  private void initialize(final Builder builder) {  
    // Adapts the app component's Application method to a Provider; each local source created below
    // takes this provider as its second argument.
    this.applicationProvider = new Factory<Application>() {
      // Reads builder.appComponent once, when initialize runs, so later changes to the builder do
      // not reach this factory.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {  
        // No caching here: each get calls the app component again, and a null result throws
        // NullPointerException with this message instead of flowing into the sources.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The sources from here to the photo cache need no field injection, so each gets a no-op
    // members injector and only the Application provider.
    this.applicationSourceProvider = ApplicationSourceFactory.create(MembersInjectors.<ApplicationSource>noOp(), applicationProvider);
    this.conversationSourceProvider = ConversationSourceProvider.create(MembersInjectors.<ConversationSource>noOp(), applicationProvider);
    this.checkInSourceProvider = CheckInSourceProvider.create(MembersInjectors.<CheckInSource>noOp(), applicationProvider);
    this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.<ChatLocalSource>noOp(), applicationProvider);
    this.groupLocalSourceProvider = GroupCacheFactory.create(MembersInjectors.<GroupLocalSource>noOp(), applicationProvider);
    this.chatGroupSourceProvider = ChatGroupSourceFactory.create(MembersInjectors.<ChatGroupSource>noOp(), applicationProvider);
    this.dynamicDataSourceProvider = ConversationSourceFactory.create(MembersInjectors.<DynamicDataSource>noOp(), applicationProvider);
    this.groupSourceFactoryProvider = AuthCacheFactory.create(MembersInjectors.<GroupSourceFactory>noOp(), applicationProvider);
    this.authLocalSourceProvider = GroupMemberFactory.create(MembersInjectors.<AuthLocalSource>noOp(), applicationProvider);
    this.integrationSourceProvider = IntegrationSourceFactory.create(MembersInjectors.<IntegrationSource>noOp(), applicationProvider);
    this.walletSourceFactoryProvider = CacheHolderFactory.create(MembersInjectors.<WalletSourceFactory>noOp(), applicationProvider);
    this.payloadSourceFactoryProvider = ContactsCacheFactory.create(MembersInjectors.<PayloadSourceFactory>noOp(), applicationProvider);
    this.userDataSourceProvider = ImageCacheFactory.create(MembersInjectors.<UserDataSource>noOp(), applicationProvider);
    this.channelSourceProvider = ChannelSourceFactory.create(MembersInjectors.<ChannelSource>noOp(), applicationProvider);
    this.certificationSourceFactoryProvider = AppSourceProvider.create(MembersInjectors.<CertificationSourceFactory>noOp(), applicationProvider);
    this.appSourceFactoryProvider = CacheHelperFactory.create(MembersInjectors.<AppSourceFactory>noOp(), applicationProvider);
    this.photoCacheFactoryProvider = SourceHolderFactory.create(MembersInjectors.<PhotoCacheFactory>noOp(), applicationProvider);
    // The cache source needs members injected from photoCacheFactoryProvider, so that provider must be
    // assigned above this line.
    this.cacheSourceMembersInjector = CacheSourceHolder.create(photoCacheFactoryProvider);
    // Unlike its neighbours, this source gets the members injector built on the line above rather
    // than a no-op one.
    this.cacheSourceProvider = CacheSourceProvider.create(cacheSourceMembersInjector, applicationProvider);
    this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.<SettingsLocalSource>noOp(), applicationProvider);
    this.cardSourceFactoryProvider = CardSourceProvider.create(MembersInjectors.<CardSourceFactory>noOp(), applicationProvider);
    this.groupRepositoryFactoryProvider = GroupRepositoryProvider.create(MembersInjectors.<GroupRepositoryFactory>noOp(), applicationProvider);
    this.activitySourceFactoryProvider = ActivitySourceProvider.create(MembersInjectors.<ActivitySourceFactory>noOp(), applicationProvider);
    // Gathers the Application provider and the twenty-two source providers assigned above into one
    // members injector for DataRepository; all of them must already be assigned at this point.
    this.dataRepositoryMembersInjector = RepositoryModule.create(
        applicationProvider,
        applicationSourceProvider,
        conversationSourceProvider,
        checkInSourceProvider,
        chatLocalSourceProvider,
        groupLocalSourceProvider,
        chatGroupSourceProvider,
        dynamicDataSourceProvider,
        groupSourceFactoryProvider,
        authLocalSourceProvider,
        integrationSourceProvider,
        walletSourceFactoryProvider,
        payloadSourceFactoryProvider,
        userDataSourceProvider,
        channelSourceProvider,
        certificationSourceFactoryProvider,
        appSourceFactoryProvider,
        cacheSourceProvider,
        photoCacheFactoryProvider,
        settingsLocalSourceProvider,
        cardSourceFactoryProvider,
        groupRepositoryFactoryProvider,
        activitySourceFactoryProvider);
    // Same pattern as applicationProvider: the ServiceManager is fetched from the app component on
    // every get and must not be null.
    this.remoteServiceProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DataRepository needs both the remote service and the source-filled members injector, so it
    // can only be created after both exist.
    this.repositoryProvider = RepositoryFactory.create(dataRepositoryMembersInjector, remoteServiceProvider);
    // AuthRepository is built from the remote service alone and is later fed into the
    // UserInfoRepository injector.
    this.authRepositoryProvider = RemoteServiceSource.create(remoteServiceProvider);
    // The UserInfoRepository injector combines the user data and application sources, the
    // DataRepository provider, the Application and the AuthRepository provider.
    this.userInfoRepositoryMembersInjector = AuthRepositoryBuilderFactory.create(
        userDataSourceProvider,
        applicationSourceProvider,
        repositoryProvider,
        applicationProvider,
        authRepositoryProvider);
    // Depends on userInfoRepositoryMembersInjector, which in turn needs repositoryProvider and
    // authRepositoryProvider, so these three lines keep their order.
    this.userInfoRepositoryProvider = AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, remoteServiceProvider);
    // UserRepository builds on UserInfoRepository, so the chain runs remote service, then
    // repository and auth, then user info, then user.
    this.userRepositoryMembersInjector = UserRepositoryHolder.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = UserRepositoryProvider.create(userRepositoryMembersInjector, remoteServiceProvider);
    // The chat data source follows the same no-op, Application-only pattern as the earlier local
    // sources.
    this.chatDataSourceProvider = ChatDataSourceFactory.create(MembersInjectors.<ChatDataSource>noOp(), applicationProvider);
    // Uses the same user data and auth sources that the repository module received above.
    this.chatRepositoryMembersInjector = CacheRepositoryHolder.create(userDataSourceProvider, authLocalSourceProvider);
    // Of the repository providers created here, ChatRepository is the only one that receives the
    // Application as well as the remote service.
    this.chatRepositoryProvider = CacheRepositoryProvider.create(chatRepositoryMembersInjector, remoteServiceProvider, applicationProvider);
    // build rejects a missing ShareModule, so builder.shareModule is non-null when this line runs.
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    // Of these eight providers, the first six reach the presenter through base-class helper
    // injectors and the last two fill its own userRepository and mSharePolicy fields.
    this.presenterMembersInjector = UserExpertPresenter_MembersInjector.create(
        applicationProvider,
        repositoryProvider,
        userRepositoryProvider,
        userDataSourceProvider,
        chatDataSourceProvider,
        chatRepositoryProvider,
        userInfoRepositoryProvider,
        sharePolicyProvider);
    // Supplies the view stored in the UserExpertModule, so the presenter is tied to whatever view
    // the module was built with.
    this.viewProvider = UserExpertModule_ProvideViewFactory.create(builder.userExpertModule);
    // The factory constructs a presenter from the view and then injects its fields; DoubleCheck
    // memoizes the first result, so repeated injections through this component reuse one
    // presenter.
    this.presenterProvider = DoubleCheck.provider(UserExpertPresenter_Factory.create(presenterMembersInjector, viewProvider));
    // The activity receives only the presenter provider; every other binding reaches it through
    // the presenter.
    this.activityMembersInjector = UserExpertActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * A null activity makes the injector throw NullPointerException before anything is assigned.
   */
  public void injectActivity(UserExpertActivity activity) {  
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three required inputs; each setter rejects null right away and returns the
   * builder for chaining.
   */
  public static final class Builder {
    private UserExpertModule userExpertModule;
    private AppComponent appComponent;
    private ShareModule shareModule;

    private Builder() {  
    }

    /**
     * Checks inputs in a fixed order, shareModule, then userExpertModule, then appComponent, so
     * with several missing the exception names ShareModule; each call creates a new component with
     * its own memoized presenter.
     */
    public UserExpertComponent build() {  
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (userExpertModule == null) {
        throw new IllegalStateException(UserExpertModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserExpertComponent(this);
    }

    /**
     * Overwrites any earlier value; checkNotNull throws NullPointerException on null, so build
     * never sees a null that was set explicitly.
     */
    public Builder userExpertModule(UserExpertModule userExpertModule) {  
      this.userExpertModule = Preconditions.checkNotNull(userExpertModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {  
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }
  }
}
