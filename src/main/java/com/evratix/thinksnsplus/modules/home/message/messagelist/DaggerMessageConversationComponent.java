/*
 * Wires the dependency graph for the message conversation screen. An AppComponent supplies the
 * Application and the ServiceManager, local sources are built from the Application, repositories
 * combine those sources with the ServiceManager, and the repositories feed the presenters. The
 * whole graph of providers is built once in the constructor, in dependency order, so later inject
 * calls only run members injectors. MessageConversationFragment receives a presenter that is
 * cached for the life of the component. ChooseFriendActivity receives a ChatPresenter built from
 * the same providers. Instances come only from builder(), whose build() demands both a module and
 * an AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.api.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.api.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.api.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatDataSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.api.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.api.DataCacheFactory;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.api.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.api.FriendGroupFactory;
import com.evratix.thinksnsplus.data.source.api.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.api.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.api.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.api.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.api.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.api.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.api.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.api.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.api.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.api.StarFriendFactory;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ConversationRepository;
import com.evratix.thinksnsplus.data.source.repository.ConversationRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ConversationRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryProviderFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryMembersInjector;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChatPresenter;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChatPresenterFactory;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChatPresenterMembersInjector;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per node of the graph. The fields are written only in
 * initialize and are then read by the inject methods.
 */
public final class DaggerMessageConversationComponent implements MessageConversationComponent {
  private Provider<MessageConversationContract.View> viewProvider;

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

  /**
   * This is a members injector rather than a provider. It is handed into the provider built from
   * it, so it must be assigned first.
   */
  private MembersInjector<SourceProviderFactory> sourceProviderFactoryInjector;

  private Provider<SourceProviderFactory> sourceProviderFactoryProvider;

  private Provider<SettingsLocalSource> settingsLocalSourceProvider;

  private Provider<CardSourceFactory> cardSourceFactoryProvider;

  private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

  private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

  private MembersInjector<DataRepository> dataRepositoryInjector;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private MembersInjector<ChatRepository> chatRepositoryInjector;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private MembersInjector<ConversationRepository> conversationRepositoryInjector;

  private Provider<ConversationRepository> conversationRepositoryProvider;

  private MembersInjector<MessageRepository> messageRepositoryInjector;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<StarFriendSource> starFriendSourceProvider;

  private Provider<FriendGroupSource> friendGroupSourceProvider;

  private MembersInjector<GroupRepository> groupRepositoryInjector;

  private Provider<GroupRepository> groupRepositoryProvider;

  private MembersInjector<MessageConversationPresenter> messageConversationPresenterInjector;

  /**
   * The cached presenter provider, read only by messageConversationFragmentInjector.
   */
  private Provider<MessageConversationPresenter> presenterProvider;

  private MembersInjector<MessageConversationFragment> messageConversationFragmentInjector;

  private MembersInjector<ChatPresenter> chatPresenterInjector;

  private Provider<ChatPresenter> chatPresenterProvider;

  private MembersInjector<ChooseFriendActivity> chooseFriendActivityInjector;

  /**
   * Private, so construction goes through Builder.build, which has already checked that both
   * inputs are set. The assert does nothing unless assertions are enabled.
   */
  private DaggerMessageConversationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to start building a component. The Builder constructor is private.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The assignment order is required. Each create call reads the current value of the fields it is
   * given, so a provider must be assigned before any later line passes it on. Otherwise the
   * consumer would keep a null reference.
   */
  private void initialize(final Builder builder) {  
    // viewProvider comes from the module handed to the builder. MessageConversationFragment passes
    // a module constructed around itself.
    this.viewProvider = MessageConversationModule_ProvideViewFactory.create(builder.messageConversationModule);

    // Reads builder.appComponent once, when the factory is created, and then asks that component
    // for the Application on every get(). Later calls to the builder's setters don't affect it.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // A null Application from the app component becomes a NullPointerException with this
        // message rather than a null dependency further down the graph.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This source and the following ones built with a no-op injector take only the shared
    // application provider. MembersInjectors.noOp() means no fields are injected into them after
    // construction.
    this.configLocalSourceProvider =
         ApplicationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentSourceFactoryProvider =
         ConversationSourceProvider.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicLocalSourceProvider =
         CheckInSourceProvider.create(MembersInjectors.noOp(), applicationProvider);

    this.chatLocalSourceProvider =
         ChatCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupLocalSourceProvider =
         GroupCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.dynamicDataSourceProvider =
         ChatGroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupSourceFactoryProvider =
         ConversationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.authLocalSourceProvider =
         AuthCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupCategorySourceFactoryProvider =
         GroupMemberFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.walletSourceFactoryProvider =
         IntegrationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.payloadSourceFactoryProvider =
         CacheHolderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.advertSourceFactoryProvider =
         ContactsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.userDataSourceProvider =
         ImageCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.certificationSourceFactoryProvider =
         ChannelSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.appSourceFactoryProvider =
         AppSourceProvider.create(MembersInjectors.noOp(), applicationProvider);

    this.feedbackSourceFactoryProvider =
         CacheHelperFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.photoCacheFactoryProvider =
         SourceHolderFactory.create(MembersInjectors.noOp(), applicationProvider);

    // This is the one local source given a real members injector. CacheSourceHolder receives
    // photoCacheFactoryProvider, which is why that provider is assigned just before it.
    this.sourceProviderFactoryInjector =
         CacheSourceHolder.create(photoCacheFactoryProvider);

    // Pairs that injector with the application provider.
    this.sourceProviderFactoryProvider =
         CacheSourceProvider.create(sourceProviderFactoryInjector, applicationProvider);

    this.settingsLocalSourceProvider =
         SettingsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.cardSourceFactoryProvider =
         CardSourceProvider.create(MembersInjectors.noOp(), applicationProvider);

    this.groupRepositoryFactoryProvider =
         GroupRepositoryProvider.create(MembersInjectors.noOp(), applicationProvider);

    this.activitySourceFactoryProvider =
         ActivitySourceProvider.create(MembersInjectors.noOp(), applicationProvider);

    // Receives the application provider and every source provider assigned above except
    // viewProvider, so all of them must exist before this line runs.
    this.dataRepositoryInjector =
         RepositoryModule.create(applicationProvider, configLocalSourceProvider, commentSourceFactoryProvider, dynamicLocalSourceProvider, chatLocalSourceProvider, groupLocalSourceProvider, dynamicDataSourceProvider, groupSourceFactoryProvider, authLocalSourceProvider, groupCategorySourceFactoryProvider, walletSourceFactoryProvider, payloadSourceFactoryProvider, advertSourceFactoryProvider, userDataSourceProvider, certificationSourceFactoryProvider, appSourceFactoryProvider, feedbackSourceFactoryProvider, sourceProviderFactoryProvider, photoCacheFactoryProvider, settingsLocalSourceProvider, cardSourceFactoryProvider, groupRepositoryFactoryProvider, activitySourceFactoryProvider);

    // Follows the same pattern as applicationProvider: the AppComponent is captured at creation,
    // and a null ServiceManager throws a NullPointerException with the component message.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // From here on, repositories are built in two steps: first a members injector holding their
    // source dependencies, then a provider that takes that injector plus the service manager
    // provider.
    this.dataRepositoryProvider =
         RepositoryFactory.create(dataRepositoryInjector, serviceManagerProvider);

    // Depends only on the service manager, so it can be built ahead of the repositories that
    // consume it.
    this.authRepositoryProvider =
         RemoteServiceSource.create(serviceManagerProvider);

    // Needs dataRepositoryProvider and authRepositoryProvider, which is why both come before this
    // line.
    this.userInfoRepositoryInjector =
         AuthRepositoryBuilderFactory.create(userDataSourceProvider, configLocalSourceProvider, dataRepositoryProvider, applicationProvider, authRepositoryProvider);

    this.userInfoRepositoryProvider =
         AuthRepositoryProvider.create(userInfoRepositoryInjector, serviceManagerProvider);

    // The user repository's injector needs userInfoRepositoryProvider, so this line must follow
    // it.
    this.userRepositoryInjector =
         UserRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider =
         UserRepositoryFactory.create(userRepositoryInjector, serviceManagerProvider);

    this.chatDataSourceProvider =
         ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The chat repository's injector takes the user data source and
    // groupCategorySourceFactoryProvider. Its provider also needs the service manager and the
    // application.
    this.chatRepositoryInjector =
         CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);

    this.chatRepositoryProvider =
         CacheRepositoryProvider.create(chatRepositoryInjector, serviceManagerProvider, applicationProvider);

    this.draftLocalSourceProvider =
         DataCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The conversation and message repositories both depend on userInfoRepositoryProvider and
    // chatRepositoryProvider, and the conversation one also needs the draft source. These lines
    // must therefore stay after all three.
    this.conversationRepositoryInjector =
         ConversationRepositoryMembersInjector.create(applicationProvider, userInfoRepositoryProvider, userDataSourceProvider, chatRepositoryProvider, draftLocalSourceProvider);

    this.conversationRepositoryProvider =
         ConversationRepositoryFactory.create(conversationRepositoryInjector, serviceManagerProvider);

    this.messageRepositoryInjector =
         MessageRepositoryMembersInjector.create(applicationProvider, userInfoRepositoryProvider, userDataSourceProvider, chatRepositoryProvider);

    this.messageRepositoryProvider =
         MessageRepositoryFactory.create(messageRepositoryInjector, serviceManagerProvider);

    this.starFriendSourceProvider =
         StarFriendFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.friendGroupSourceProvider =
         FriendGroupFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Takes authRepositoryProvider, userInfoRepositoryProvider, the user data and draft sources,
    // and the two sources created just above.
    this.groupRepositoryInjector =
         GroupRepositoryMembersInjector.create(authRepositoryProvider, userInfoRepositoryProvider, userDataSourceProvider, draftLocalSourceProvider, starFriendSourceProvider, friendGroupSourceProvider);

    this.groupRepositoryProvider =
         GroupRepositoryProviderFactory.create(groupRepositoryInjector, serviceManagerProvider);

    // Collects the application provider and ten data providers from which the presenter's fields
    // are filled. The same list, in the same order, feeds chatPresenterInjector below.
    this.messageConversationPresenterInjector =
        MessageFragmentMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, conversationRepositoryProvider, messageRepositoryProvider, userInfoRepositoryProvider, groupRepositoryProvider, draftLocalSourceProvider);

    // DoubleCheck.provider caches the first presenter built by
    // MessageConversationPresenter_Factory, so every later get() on this component returns that
    // same instance. The fragment builds a new component in each onCreate, so each component has
    // its own presenter.
    this.presenterProvider =
         dagger.internal.DoubleCheck.provider(MessageConversationPresenter_Factory.create(messageConversationPresenterInjector, viewProvider));

    // The fragment's injector reads from the cached presenterProvider, so it has to be created
    // after it.
    this.messageConversationFragmentInjector =
        MessageConversationFragmentMembersInjector.create(presenterProvider);

    this.chatPresenterInjector =
        ChatPresenterMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, conversationRepositoryProvider, messageRepositoryProvider, userInfoRepositoryProvider, groupRepositoryProvider, draftLocalSourceProvider);

    // Shares viewProvider with the message presenter and, unlike presenterProvider, is not wrapped
    // in DoubleCheck.provider.
    this.chatPresenterProvider =
        ChatPresenterFactory.create(chatPresenterInjector, viewProvider);

    // The activity's injector reads from chatPresenterProvider, which therefore has to be assigned
    // first.
    this.chooseFriendActivityInjector =
        ChooseFriendActivityMembersInjector.create(chatPresenterProvider);
  }

  /**
   * Casts without checking. The argument must be a MessageConversationFragment, or the cast throws
   * ClassCastException. A null argument passes the cast and then fails in injectMembers with a
   * NullPointerException.
   */
  @Override
  public void inject(Object object) {  
    injectConversationFragment((MessageConversationFragment) object);
  }

  /**
   * Each call sets the fragment's messageConversationPresenter to this component's cached
   * presenter, so injecting twice gives the same object.
   */
  public void injectConversationFragment(MessageConversationFragment fragment) {  
    this.messageConversationFragmentInjector.injectMembers(fragment);
  }

  /**
   * Hands the activity to chooseFriendActivityInjector, whose presenter comes from
   * chatPresenterProvider.
   */
  @Override
  public void inject(ChooseFriendActivity activity) {  
    this.chooseFriendActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Both setters return the builder, so the calls can be chained
   * in either order before build().
   */
  public static final class Builder {
    private MessageConversationModule messageConversationModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Checks both inputs before constructing, so initialize never sees a missing module or
     * AppComponent. Each call builds a separate component with its own cached presenter.
     */
    public MessageConversationComponent build() {  
      if (messageConversationModule == null) {
        // The message names the missing type by its canonical class name.
        throw new IllegalStateException(MessageConversationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageConversationComponent(this);
    }

    public Builder messageConversationModule(
        MessageConversationModule messageConversationModule) {
      // checkNotNull rejects null at once with a NullPointerException, so build() only ever
      // reports inputs that were never set.
      this.messageConversationModule = Preconditions.checkNotNull(messageConversationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null in the same way as the module setter. The stored component later supplies the
      // Application and the ServiceManager.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
