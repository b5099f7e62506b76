/*
 * Builds the object graph for the friend-or-group verification screen and uses it to inject a
 * VerifyFriendOrGroupActivity. A Builder collects a VerifyModule and an AppComponent, and build
 * refuses to continue unless both are set. The constructor then calls initialize once. It chains
 * providers so that the Application and ServiceManager taken from the AppComponent feed many cache
 * and source factories. Those feed a DataRepository, then a UserInfoRepository, then a
 * GroupRepository, and finally the presenter, whose view comes from the VerifyModule. The provider
 * fields are assigned only inside initialize and are read later by inject.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.api.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ApplicationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.api.AuthCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.api.CacheHelperFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.api.CacheHolderFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder_Factory;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder_MembersInjector;
import com.evratix.thinksnsplus.data.source.api.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CardSourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.api.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChannelSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ChatCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CheckInSourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.api.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ContactsCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.FriendGroupFactory;
import com.evratix.thinksnsplus.data.source.api.FriendGroupFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.api.GroupCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.api.GroupMemberFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryProvider_Factory;
import com.evratix.thinksnsplus.data.source.api.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ImageCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.IntegrationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.SettingsCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.api.SourceHolderFactory_Factory;
import com.evratix.thinksnsplus.data.source.api.StarFriendFactory;
import com.evratix.thinksnsplus.data.source.api.StarFriendFactory_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryInjectorFactory;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryProviderFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource_Factory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerifyFriendOrGroupComponent implements VerifyFriendOrGroupComponent {
  /**
   * Reads the Application from the AppComponent on each get. Most factories below take it as their
   * only constructor input.
   */
  private Provider<Application> applicationProvider;
  
  /**
   * Reads the ServiceManager from the AppComponent. The three repository providers and the
   * RemoteServiceSource take it as a constructor input.
   */
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<RemoteServiceSource> remoteServiceSourceProvider;
  
  private Provider<ImageCacheFactory> imageCacheFactoryProvider;
  
  private Provider<ApplicationSourceFactory> applicationSourceFactoryProvider;
  
  private Provider<ConversationSourceProvider> conversationSourceProviderProvider;
  
  private Provider<CheckInSourceProvider> checkInSourceProviderProvider;
  
  private Provider<ChatCacheFactory> chatCacheFactoryProvider;
  
  private Provider<GroupCacheFactory> groupCacheFactoryProvider;
  
  private Provider<ChatGroupSourceFactory> chatGroupSourceFactoryProvider;
  
  private Provider<ConversationSourceFactory> conversationSourceFactoryProvider;
  
  private Provider<AuthCacheFactory> authCacheFactoryProvider;
  
  private Provider<GroupMemberFactory> groupMemberFactoryProvider;
  
  private Provider<IntegrationSourceFactory> integrationSourceFactoryProvider;
  
  private Provider<CacheHolderFactory> cacheHolderFactoryProvider;
  
  private Provider<ContactsCacheFactory> contactsCacheFactoryProvider;
  
  private Provider<ChannelSourceFactory> channelSourceFactoryProvider;
  
  private Provider<SourceHolderFactory> sourceHolderFactoryProvider;
  
  private Provider<CacheHelperFactory> cacheHelperFactoryProvider;
  
  private Provider<SettingsCacheFactory> settingsCacheFactoryProvider;
  
  /**
   * Unlike the factories built with a no-op injector, CacheSourceHolder has a member filled from
   * the settings cache factory provider.
   */
  private MembersInjector<CacheSourceHolder> cacheSourceHolderMembersInjector;
  
  private Provider<CacheSourceHolder> cacheSourceHolderProvider;
  
  private Provider<SettingsLocalSource> settingsLocalSourceProvider;
  
  private Provider<CardSourceProvider> cardSourceProviderProvider;
  
  private Provider<GroupRepositoryProvider> groupRepositoryProviderProvider;
  
  private Provider<ActivitySourceProvider> activitySourceProviderProvider;
  
  /**
   * Receives the full set of cache and source providers and fills them into a DataRepository after
   * it is constructed.
   */
  private MembersInjector<DataRepository> repositoryMembersInjector;
  
  private Provider<DataRepository> repositoryProvider;
  
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  
  private Provider<DraftLocalSource> draftLocalSourceProvider;
  
  private Provider<StarFriendFactory> starFriendFactoryProvider;
  
  private Provider<FriendGroupFactory> friendGroupFactoryProvider;
  
  private MembersInjector<GroupRepository> groupRepositoryMembersInjector;
  
  private Provider<GroupRepository> groupRepositoryProvider;
  
  private MembersInjector<VerifyFriendOrGroupPresenter> presenterMembersInjector;
  
  /**
   * Supplies the contract view held by the VerifyModule. The presenter is built around it.
   */
  private Provider<VerifyFriendOrGroupContract.View> viewProvider;
  
  private Provider<VerifyFriendOrGroupPresenter> presenterProvider;
  
  /**
   * The last link in the chain, and the only provider field that inject uses directly.
   */
  private MembersInjector<VerifyFriendOrGroupActivity> activityMembersInjector;
  
  /**
   * Private, so an instance comes only from Builder.build, which has already checked both inputs.
   * Every field is null until initialize returns.
   */
  private DaggerVerifyFriendOrGroupComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Order matters here: each create call receives providers assigned on earlier lines. Moving an
   * assignment above the providers it uses would pass a null provider into that factory.
   */
  private void initialize(final Builder builder) {  
    // Captures the AppComponent once, when the graph is set up. Each get calls Application() on
    // it, and checkNotNull throws a NullPointerException with this message if that call returns
    // null.
    this.applicationProvider = new Factory<Application>() {
        private final AppComponent appComponent = builder.appComponent;
        
        @Override
        public Application get() {  
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // Follows the same pattern as the Application provider. A null ServiceManager from the
    // AppComponent fails at get time, not at build time.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
        private final AppComponent appComponent = builder.appComponent;
        
        @Override
        public ServiceManager get() {  
          return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }
      };
    this.remoteServiceSourceProvider = RemoteServiceSource_Factory.create(serviceManagerProvider);
    // MembersInjectors.noOp() gives these types nothing to inject after construction, so the
    // Application provider is their only input.
    this.imageCacheFactoryProvider = ImageCacheFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.applicationSourceFactoryProvider = ApplicationSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.conversationSourceProviderProvider = ConversationSourceProvider_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.checkInSourceProviderProvider = CheckInSourceProvider_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatCacheFactoryProvider = ChatCacheFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupCacheFactoryProvider = GroupCacheFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatGroupSourceFactoryProvider = ChatGroupSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.conversationSourceFactoryProvider = ConversationSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.authCacheFactoryProvider = AuthCacheFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupMemberFactoryProvider = GroupMemberFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.integrationSourceFactoryProvider = IntegrationSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheHolderFactoryProvider = CacheHolderFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.contactsCacheFactoryProvider = ContactsCacheFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.channelSourceFactoryProvider = ChannelSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.sourceHolderFactoryProvider = SourceHolderFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheHelperFactoryProvider = CacheHelperFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.settingsCacheFactoryProvider = SettingsCacheFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // Must come after the settings cache provider is assigned on the previous line, because this
    // injector stores that provider.
    this.cacheSourceHolderMembersInjector = CacheSourceHolder_MembersInjector.create(settingsCacheFactoryProvider);
    // Combines the injector above with the Application provider. A CacheSourceHolder is therefore
    // built from the Application and then has its settings cache member filled.
    this.cacheSourceHolderProvider = CacheSourceHolder_Factory.create(cacheSourceHolderMembersInjector, applicationProvider);
    this.settingsLocalSourceProvider = SettingsLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.cardSourceProviderProvider = CardSourceProvider_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupRepositoryProviderProvider = GroupRepositoryProvider_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.activitySourceProviderProvider = ActivitySourceProvider_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // Takes 23 providers by position. Each has a distinct type, so arguments passed in the wrong
    // order would not compile.
    this.repositoryMembersInjector =
        RepositoryModule.create(
            applicationProvider,
            applicationSourceFactoryProvider,
            conversationSourceProviderProvider,
            checkInSourceProviderProvider,
            chatCacheFactoryProvider,
            groupCacheFactoryProvider,
            chatGroupSourceFactoryProvider,
            conversationSourceFactoryProvider,
            authCacheFactoryProvider,
            groupMemberFactoryProvider,
            integrationSourceFactoryProvider,
            cacheHolderFactoryProvider,
            contactsCacheFactoryProvider,
            imageCacheFactoryProvider,
            channelSourceFactoryProvider,
            sourceHolderFactoryProvider,
            cacheHelperFactoryProvider,
            cacheSourceHolderProvider,
            settingsCacheFactoryProvider,
            settingsLocalSourceProvider,
            cardSourceProviderProvider,
            groupRepositoryProviderProvider,
            activitySourceProviderProvider);
    // The DataRepository is built from the ServiceManager and then filled by the injector above.
    // It must exist before the UserInfoRepository injector is created.
    this.repositoryProvider = RepositoryFactory.create(repositoryMembersInjector, serviceManagerProvider);
    // Depends on the DataRepository provider, so the chain runs DataRepository, then
    // UserInfoRepository, then GroupRepository, each needing the one before it.
    this.userInfoRepositoryMembersInjector =
        AuthRepositoryBuilderFactory.create(
            imageCacheFactoryProvider, applicationSourceFactoryProvider, repositoryProvider, applicationProvider, remoteServiceSourceProvider);
    this.userInfoRepositoryProvider = AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.draftLocalSourceProvider = DraftLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.starFriendFactoryProvider = StarFriendFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.friendGroupFactoryProvider = FriendGroupFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // Takes the UserInfoRepository provider plus draft, star-friend and friend-group sources. It
    // therefore sits after all of those assignments.
    this.groupRepositoryMembersInjector =
        GroupRepositoryInjectorFactory.create(
            remoteServiceSourceProvider, userInfoRepositoryProvider, imageCacheFactoryProvider, draftLocalSourceProvider, starFriendFactoryProvider, friendGroupFactoryProvider);
    this.groupRepositoryProvider = GroupRepositoryProviderFactory.create(groupRepositoryMembersInjector, serviceManagerProvider);
    // Supplies both the base-class Application and the GroupRepository field that addFriendOrGroup
    // reads.
    this.presenterMembersInjector =
        VerifyFriendOrGroupPresenterMembersInjector.create(applicationProvider, groupRepositoryProvider);
    // builder.verifyModule is never null here, because build checks it before the constructor
    // runs.
    this.viewProvider = VerifyModuleViewFactory.create(builder.verifyModule);
    // The presenter is constructed with the view and then passed through presenterMembersInjector.
    // Its repository field is set only after construction.
    this.presenterProvider =
        VerifyFriendOrGroupPresenterFactory.create(presenterMembersInjector, viewProvider);
    this.activityMembersInjector =
        VerifyFriendOrGroupActivityMembersInjector.create(presenterProvider);
  }
  
  /**
   * Sets the activity's injected members through the presenter provider. Nothing happens until
   * this is called with the activity.
   */
  @Override
  public void inject(VerifyFriendOrGroupActivity activity) {  
    activityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Setters reject null at once with a NullPointerException from checkNotNull. build rejects a
   * value that was never set with an IllegalStateException.
   */
  public static final class Builder {
    private VerifyModule verifyModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * verifyModule is checked first. For example, a Builder with only appComponent set throws an
     * IllegalStateException naming VerifyModule, and no component is created.
     */
    public VerifyFriendOrGroupComponent build() {  
      if (verifyModule == null) {
        throw new IllegalStateException(VerifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyFriendOrGroupComponent(this);
    }
    
    /**
     * A second call replaces the earlier module. Returning this allows calls to be chained.
     */
    public Builder verifyModule(VerifyModule verifyModule) {  
      this.verifyModule = Preconditions.checkNotNull(verifyModule);
      return this;
    }
    
    /**
     * A second call replaces the earlier AppComponent. Returning this allows calls to be chained.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
