/*
 * Builds the object graph that gives a MineFragment its MinePresenter. A Builder collects a
 * MineModule and an AppComponent, both required, and build() passes itself to the private
 * constructor, which runs initialize exactly once. Application and ServiceManager come from the
 * AppComponent through anonymous Factory wrappers. Local sources are created from the Application
 * provider and feed several repository chains, which in turn feed the presenter's members injector
 * and a memoized presenter provider. inject(MineFragment) is the only entry point; it hands the
 * fragment to the last link, the fragment members injector.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.local.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ShareSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PresenterSourceFactory;
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.local.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.local.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceHolder;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.local.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.FriendCacheFactory2;
import com.evratix.thinksnsplus.data.source.local.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.local.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.local.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.local.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryB;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryC;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once, inside initialize, and read only by the providers and injectors
 * built after it, so the component keeps no state beyond this wiring.
 */
public final class DaggerMinePresenterComponent implements MinePresenterComponent {
  /**
   * Has no caching of its own: each get() calls back into the AppComponent.
   */
  private Provider<Application> application;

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

  /**
   * Built from photoCacheFactoryProvider and handed to CacheSourceProvider.create. It is the only
   * local-source injector here that is not MembersInjectors.noOp().
   */
  private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;

  private Provider<SourceProviderFactory> sourceProviderFactoryProvider;

  private Provider<SettingsLocalSource> settingsLocalSourceProvider;

  private Provider<CardSourceFactory> cardSourceFactoryProvider;

  private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

  private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManager;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Unlike the local-source injectors, this one carries real providers and is handed to
   * MinePresenterFactory, which uses it to fill members on each presenter it creates.
   */
  private MembersInjector<MinePresenter> minePresenterMembersInjector;

  /**
   * Comes from the MineModule held by the Builder, so the view the presenter receives is whatever
   * that module was given.
   */
  private Provider<MineContract.View> mineView;

  private Provider<ShareSourceFactory> shareSourceFactoryProvider;

  private Provider<CheckInSourceFactory> checkInSourceFactoryProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  /**
   * The constructor is private and only build() calls it, with a non-null builder, after the
   * module checks. The assert only runs when assertions are enabled.
   */
  private DaggerMinePresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call receives the current value of the provider fields
   * passed to it, so using a field before its own assignment would pass null into that provider.
   * builder is final so that the anonymous factories below can capture it.
   */
  private void initialize(final Builder builder) {
    this.application = new Factory<Application>() {
      // Read from the builder once, when this factory is created. A later setAppComponent call on
      // the same Builder does not reach this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // AppComponent returns null, so consumers never receive a null Application.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // All the local sources in this block are built the same way: MembersInjectors.noOp() means
    // nothing is injected after construction, and the Application provider is the only dependency.
    // None of them is wrapped in DoubleCheck here.
    this.configLocalSourceProvider = ApplicationSourceFactory.create(MembersInjectors.noOp(), application);
    this.commentSourceFactoryProvider = ConversationSourceProvider.create(MembersInjectors.noOp(), application);
    this.dynamicLocalSourceProvider = CheckInSourceProvider.create(MembersInjectors.noOp(), application);
    this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.noOp(), application);
    this.groupLocalSourceProvider = GroupCacheFactory.create(MembersInjectors.noOp(), application);
    this.dynamicDataSourceProvider = ChatGroupSourceFactory.create(MembersInjectors.noOp(), application);
    this.groupSourceFactoryProvider = ConversationSourceFactory.create(MembersInjectors.noOp(), application);
    this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.noOp(), application);
    this.groupCategorySourceFactoryProvider = GroupMemberFactory.create(MembersInjectors.noOp(), application);
    this.walletSourceFactoryProvider = IntegrationSourceFactory.create(MembersInjectors.noOp(), application);
    this.payloadSourceFactoryProvider = CacheHolderFactory.create(MembersInjectors.noOp(), application);
    this.advertSourceFactoryProvider = ContactsCacheFactory.create(MembersInjectors.noOp(), application);
    this.userDataSourceProvider = ImageCacheFactory.create(MembersInjectors.noOp(), application);
    this.certificationSourceFactoryProvider = ChannelSourceFactory.create(MembersInjectors.noOp(), application);
    this.appSourceFactoryProvider = AppSourceProvider.create(MembersInjectors.noOp(), application);
    this.feedbackSourceFactoryProvider = CacheHelperFactory.create(MembersInjectors.noOp(), application);
    this.photoCacheFactoryProvider = SourceHolderFactory.create(MembersInjectors.noOp(), application);
    // sourceProviderFactoryProvider's injector is built from photoCacheFactoryProvider, so
    // photoCacheFactoryProvider must be assigned before these two lines.
    this.sourceProviderFactoryMembersInjector = CacheSourceHolder.create(photoCacheFactoryProvider);
    this.sourceProviderFactoryProvider = CacheSourceProvider.create(sourceProviderFactoryMembersInjector, application);
    this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.noOp(), application);
    this.cardSourceFactoryProvider = CardSourceProvider.create(MembersInjectors.noOp(), application);
    this.groupRepositoryFactoryProvider = GroupRepositoryProvider.create(MembersInjectors.noOp(), application);
    this.activitySourceFactoryProvider = ActivitySourceProvider.create(MembersInjectors.noOp(), application);
    // Takes almost every source above, so it must follow all of them. The arguments are positional
    // and must stay in the parameter order of RepositoryModule.create. photoCacheFactoryProvider is
    // passed both directly and through sourceProviderFactoryProvider.
    this.dataRepositoryMembersInjector = RepositoryModule.create(application, configLocalSourceProvider, commentSourceFactoryProvider, dynamicLocalSourceProvider, chatLocalSourceProvider, groupLocalSourceProvider, dynamicDataSourceProvider, groupSourceFactoryProvider, authLocalSourceProvider, groupCategorySourceFactoryProvider, walletSourceFactoryProvider, payloadSourceFactoryProvider, advertSourceFactoryProvider, userDataSourceProvider, certificationSourceFactoryProvider, appSourceFactoryProvider, feedbackSourceFactoryProvider, sourceProviderFactoryProvider, photoCacheFactoryProvider, settingsLocalSourceProvider, cardSourceFactoryProvider, groupRepositoryFactoryProvider, activitySourceFactoryProvider);
    // Same pattern as the Application factory. It must be assigned before RepositoryFactory.create
    // below, or that provider would capture null.
    this.serviceManager = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Combines the post-construction injector built above with the ServiceManager provider to
    // produce DataRepository instances.
    this.dataRepositoryProvider = RepositoryFactory.create(dataRepositoryMembersInjector, serviceManager);
    // Depends only on the ServiceManager and no local source, so it could come anywhere after
    // serviceManager. It must still come before AuthRepositoryBuilderFactory.create.
    this.authRepositoryProvider = RemoteServiceSource.create(serviceManager);
    // Depends on dataRepositoryProvider and authRepositoryProvider, so both must already exist.
    // userInfoRepositoryProvider below depends on this injector in turn.
    this.userInfoRepositoryMembersInjector = AuthRepositoryBuilderFactory.create(userDataSourceProvider, configLocalSourceProvider, dataRepositoryProvider, application, authRepositoryProvider);
    this.userInfoRepositoryProvider = AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, serviceManager);
    // Chain order: userInfoRepositoryProvider, then userRepositoryMembersInjector, then
    // userRepositoryProvider. Each line uses the one before it.
    this.userRepositoryMembersInjector = FriendRepositoryC.create(userInfoRepositoryProvider);
    this.userRepositoryProvider = FriendRepositoryB.create(userRepositoryMembersInjector, serviceManager);
    // Assigned here so it already exists when minePresenterMembersInjector takes it a few lines
    // below.
    this.chatDataSourceProvider = FriendCacheFactory2.create(MembersInjectors.noOp(), application);
    // Reuses userDataSourceProvider and groupCategorySourceFactoryProvider from the first block
    // instead of creating new providers.
    this.chatRepositoryMembersInjector = CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);
    // Unlike the other repository providers, which take only an injector and the ServiceManager,
    // this one also takes the Application provider.
    this.chatRepositoryProvider = CacheRepositoryProvider.create(chatRepositoryMembersInjector, serviceManager, application);
    // Fills MinePresenter's injected members after construction. It needs dataRepositoryProvider,
    // userRepositoryProvider and chatRepositoryProvider, so it comes after all three chains.
    this.minePresenterMembersInjector = MinePresenterMembersInjector.create(application, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider);
    // builder.mineModule is never null here, because build() throws before construction if it is
    // missing.
    this.mineView = MineViewModule.create(builder.mineModule);
    this.shareSourceFactoryProvider = PresenterSourceFactory.create(MembersInjectors.noOp(), application);
    this.checkInSourceFactoryProvider = CheckInSourceHolder.create(MembersInjectors.noOp(), application);
    // DoubleCheck.provider memoizes the factory. The first get() creates a MinePresenter, and
    // every later get() on this component returns that same instance. As a result, every
    // MineFragment injected through one component shares one presenter, while separate components
    // each get their own. The arguments follow the parameter order of MinePresenterFactory.create.
    this.minePresenterProvider = DoubleCheck.provider(MinePresenterFactory.create(minePresenterMembersInjector, mineView, shareSourceFactoryProvider, userInfoRepositoryProvider, checkInSourceFactoryProvider));
    // Depends only on the memoized presenter provider, so it must be assigned last. It is the
    // injector that inject() uses.
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    // Fills the fragment's injected members from minePresenterProvider. Calling this for a second
    // fragment on the same component gives it the same MinePresenter instance.
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  /**
   * Both setters must be called before build(). Each setter rejects null at once and returns this
   * for chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks mineModule first, then appComponent, and throws IllegalStateException naming the
     * canonical class of the first one missing. Each call builds a new component with its own
     * graph.
     */
    public MinePresenterComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(com.evratix.thinksnsplus.modules.home.mine.MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePresenterComponent(this);
    }

    public Builder setMineModule(MineModule mineModule) {
      // checkNotNull throws a NullPointerException here, so a null module fails at the setter call
      // rather than later in build().
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
