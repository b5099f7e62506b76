/*
 * Wires the object graph that supplies PersonalContainerFragment with its presenter. The Builder
 * collects three required inputs and passes them to the private constructor, which runs initialize
 * once to create every provider in dependency order. Application-level objects come from the
 * AppComponent, a long run of local sources is built from the Application provider, and
 * repositories are layered on those sources and on the ServiceManager. The presenter provider is
 * wrapped in DoubleCheck, so this component hands out a single presenter instance, and inject
 * passes that instance to the fragment's members injector.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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
import com.evratix.thinksnsplus.data.source.local.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.local.FriendGroupFactory;
import com.evratix.thinksnsplus.data.source.local.StarFriendSource;
import com.evratix.thinksnsplus.data.source.local.StarFriendFactory;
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
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.ReviewRepository;
import com.evratix.thinksnsplus.data.source.repository.ReviewRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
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
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once, inside initialize, and is later read only through the chain that
 * starts at fragmentMembersInjector.
 */
public final class DaggerPersonalContainerComponent implements PersonalContainerComponent {
  /**
   * An anonymous Factory that asks the AppComponent for the Application on each get; it is passed
   * to most of the local-source factories below.
   */
  private Provider<Application> applicationProvider;

  /**
   * Fills the presenter's injected members from ten providers, and is handed to
   * PersonalContainerPresenterFactory together with viewProvider.
   */
  private MembersInjector<PersonalContainerPresenter> presenterMembersInjector;

  private Provider<PersonalContainerContract.View> viewProvider;

  /**
   * Scoped through DoubleCheck, so every get on this component returns the same presenter.
   */
  private Provider<PersonalContainerPresenter> presenterProvider;

  /**
   * Injector for DataRepository members, fed by RepositoryModule.create; it is the first argument
   * of RepositoryFactory.create.
   */
  private MembersInjector<DataRepository> repositoryMembersInjector;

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
   * Among the local sources, this is the only members injector that is not a no-op, because it is
   * built from photoCacheFactoryProvider.
   */
  private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;

  private Provider<SourceProviderFactory> sourceProviderFactoryProvider;

  private Provider<SettingsLocalSource> settingsLocalSourceProvider;

  private Provider<CardSourceFactory> cardSourceFactoryProvider;

  private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

  private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

  private Provider<DataRepository> repositoryProvider;

  /**
   * Asks the AppComponent for the ServiceManager on each get; every repository provider below
   * takes it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<SharePolicy> sharePolicyProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<StarFriendSource> starFriendSourceProvider;

  private Provider<FriendGroupSource> friendGroupSourceProvider;

  private MembersInjector<FriendPresenterSource> friendPresenterSourceMembersInjector;

  private Provider<FriendPresenterSource> friendPresenterSourceProvider;

  /**
   * Sets the fragment's presenter from presenterProvider, and inject delegates to it.
   */
  private MembersInjector<PersonalContainerFragment> fragmentMembersInjector;

  /**
   * Private, so instances come only through Builder.build, which has already checked that all
   * three inputs are present; the assert runs only when assertions are enabled.
   */
  private DaggerPersonalContainerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts a Builder. A full chain looks like
   * builder().appComponent(app).shareModule(share).presenterModule(module).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call captures the current value of the provider
   * fields passed to it, so a field used before its own assignment would be captured as null. For
   * example, serviceManagerProvider is assigned before repositoryProvider, which needs it, even
   * though the fields are declared in the opposite order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Captures the AppComponent from the builder while initialize runs, so the Application
          // is fetched from that component on each get rather than stored.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null Application from the AppComponent becomes a NullPointerException with this
            // message, instead of flowing into the sources built on it.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each local source from here to activitySourceFactoryProvider, except
    // sourceProviderFactoryProvider, follows the same pattern: a factory given a no-op members
    // injector and the Application provider.
    this.configLocalSourceProvider = ApplicationSourceFactory.create(MembersInjectors.<ConfigLocalSource>noOp(), applicationProvider);

    this.commentSourceFactoryProvider = ConversationSourceProvider.create(MembersInjectors.<CommentSourceFactory>noOp(), applicationProvider);

    this.dynamicLocalSourceProvider = CheckInSourceProvider.create(MembersInjectors.<DynamicLocalSource>noOp(), applicationProvider);

    this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.<ChatLocalSource>noOp(), applicationProvider);

    this.groupLocalSourceProvider = GroupCacheFactory.create(MembersInjectors.<GroupLocalSource>noOp(), applicationProvider);

    this.dynamicDataSourceProvider = ChatGroupSourceFactory.create(MembersInjectors.<DynamicDataSource>noOp(), applicationProvider);

    this.groupSourceFactoryProvider = ConversationSourceFactory.create(MembersInjectors.<GroupSourceFactory>noOp(), applicationProvider);

    this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.<AuthLocalSource>noOp(), applicationProvider);

    this.groupCategorySourceFactoryProvider = GroupMemberFactory.create(MembersInjectors.<GroupCategorySourceFactory>noOp(), applicationProvider);

    this.walletSourceFactoryProvider = IntegrationSourceFactory.create(MembersInjectors.<WalletSourceFactory>noOp(), applicationProvider);

    this.payloadSourceFactoryProvider = CacheHolderFactory.create(MembersInjectors.<PayloadSourceFactory>noOp(), applicationProvider);

    this.advertSourceFactoryProvider = ContactsCacheFactory.create(MembersInjectors.<AdvertSourceFactory>noOp(), applicationProvider);

    this.userDataSourceProvider = ImageCacheFactory.create(MembersInjectors.<UserDataSource>noOp(), applicationProvider);

    this.certificationSourceFactoryProvider = ChannelSourceFactory.create(MembersInjectors.<CertificationSourceFactory>noOp(), applicationProvider);

    this.appSourceFactoryProvider = AppSourceProvider.create(MembersInjectors.<AppSourceFactory>noOp(), applicationProvider);

    this.feedbackSourceFactoryProvider = CacheHelperFactory.create(MembersInjectors.<FeedbackSourceFactory>noOp(), applicationProvider);

    this.photoCacheFactoryProvider = SourceHolderFactory.create(MembersInjectors.<PhotoCacheFactory>noOp(), applicationProvider);

    // Unlike its neighbours, this source gets a real members injector built from
    // photoCacheFactoryProvider, so that provider must be assigned first.
    this.sourceProviderFactoryMembersInjector =
        CacheSourceHolder.create(photoCacheFactoryProvider);

    this.sourceProviderFactoryProvider = CacheSourceProvider.create(sourceProviderFactoryMembersInjector, applicationProvider);

    this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.<SettingsLocalSource>noOp(), applicationProvider);

    this.cardSourceFactoryProvider = CardSourceProvider.create(MembersInjectors.<CardSourceFactory>noOp(), applicationProvider);

    this.groupRepositoryFactoryProvider = GroupRepositoryProvider.create(MembersInjectors.<GroupRepositoryFactory>noOp(), applicationProvider);

    this.activitySourceFactoryProvider = ActivitySourceProvider.create(MembersInjectors.<ActivitySourceFactory>noOp(), applicationProvider);

    // Gathers the Application provider and the local-source providers assigned above into one
    // injector for DataRepository; all of them must already be set, because their values are
    // captured here.
    this.repositoryMembersInjector = RepositoryModule.create(
        applicationProvider,
        configLocalSourceProvider,
        commentSourceFactoryProvider,
        dynamicLocalSourceProvider,
        chatLocalSourceProvider,
        groupLocalSourceProvider,
        dynamicDataSourceProvider,
        groupSourceFactoryProvider,
        authLocalSourceProvider,
        groupCategorySourceFactoryProvider,
        walletSourceFactoryProvider,
        payloadSourceFactoryProvider,
        advertSourceFactoryProvider,
        userDataSourceProvider,
        certificationSourceFactoryProvider,
        appSourceFactoryProvider,
        feedbackSourceFactoryProvider,
        sourceProviderFactoryProvider,
        photoCacheFactoryProvider,
        settingsLocalSourceProvider,
        cardSourceFactoryProvider,
        groupRepositoryFactoryProvider,
        activitySourceFactoryProvider);

    // Same pattern as applicationProvider: it reads the ServiceManager from the AppComponent on
    // each get and rejects null with a NullPointerException.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the DataRepository injector with the ServiceManager provider;
    // userInfoRepositoryMembersInjector and the presenter injector both depend on it.
    this.repositoryProvider =
        RepositoryFactory.create(
            repositoryMembersInjector, serviceManagerProvider);

    // Built from the ServiceManager provider alone, with no members injector.
    this.authRepositoryProvider = RemoteServiceSource.create(serviceManagerProvider);

    // Depends on repositoryProvider and authRepositoryProvider, so both are assigned before it. It
    // starts a chain in which userRepositoryProvider then depends on userInfoRepositoryProvider.
    this.userInfoRepositoryMembersInjector =
        AuthRepositoryBuilderFactory.create(
            userDataSourceProvider,
            configLocalSourceProvider,
            repositoryProvider,
            applicationProvider,
            authRepositoryProvider);

    this.userInfoRepositoryProvider = AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector = FriendRepositoryC.create(userInfoRepositoryProvider);

    this.userRepositoryProvider = FriendRepositoryB.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.chatDataSourceProvider = FriendCacheFactory2.create(MembersInjectors.<ChatDataSource>noOp(), applicationProvider);

    // ChatRepository's members come from the user-data and group-category source providers; its
    // own provider also takes the Application.
    this.chatRepositoryMembersInjector =
        CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);

    this.chatRepositoryProvider =
        CacheRepositoryProvider.create(
            chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // Uses the ShareModule stored in the builder, which build has already checked is not missing.
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);

    this.draftLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.<DraftLocalSource>noOp(), applicationProvider);

    this.starFriendSourceProvider = StarFriendFactory.create(MembersInjectors.<StarFriendSource>noOp(), applicationProvider);

    this.friendGroupSourceProvider = FriendGroupFactory.create(MembersInjectors.<FriendGroupSource>noOp(), applicationProvider);

    // Combines six providers, including the auth and user-info repositories assigned above, so it
    // must come after them.
    this.friendPresenterSourceMembersInjector =
        ReviewRepositoryFactory.create(
            authRepositoryProvider, userInfoRepositoryProvider, userDataSourceProvider, draftLocalSourceProvider, starFriendSourceProvider, friendGroupSourceProvider);

    this.friendPresenterSourceProvider = ReviewRepository.create(friendPresenterSourceMembersInjector, serviceManagerProvider);

    // Gathers the ten providers the presenter needs, and every one of them must be assigned above
    // this line.
    this.presenterMembersInjector =
        PersonalContainerPresenterMembersInjectorFactory.create(
            applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, authRepositoryProvider, userInfoRepositoryProvider, sharePolicyProvider, friendPresenterSourceProvider);

    // The view provider comes from the PersonalContainerModule held by the builder.
    this.viewProvider = PersonalContainerModuleViewFactory.create(builder.presenterModule);

    // DoubleCheck caches the first presenter it creates, so later gets on this component, and
    // therefore repeated inject calls, return that same instance.
    this.presenterProvider =
        DoubleCheck.provider(PersonalContainerPresenterFactory.create(presenterMembersInjector, viewProvider));

    // Assigned last, because it needs the finished presenterProvider.
    this.fragmentMembersInjector = PersonalContainerFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PersonalContainerFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the modules and the AppComponent. The setters reject null at once, and build rejects
   * any input that was never set.
   */
  public static final class Builder {
    private PersonalContainerModule presenterModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The checks run in the order share module, presenter module, AppComponent, and the first
     * missing one names the exception. For example, a builder given only the AppComponent fails
     * with the ShareModule message.
     */
    public PersonalContainerComponent build() {
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (presenterModule == null) {
        throw new IllegalStateException(PersonalContainerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalContainerComponent(this);
    }

    public Builder presenterModule(PersonalContainerModule presenterModule) {
      // Rejects null with a NullPointerException and returns this for chaining; calling the setter
      // twice keeps the last module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
