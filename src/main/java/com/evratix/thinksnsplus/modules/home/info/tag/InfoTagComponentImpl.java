/*
 * Implements the info-tag component's object graph. initialize turns the AppComponent's
 * Application and ServiceManager into providers, builds every local data source and repository
 * provider on top of them, then combines the view from InfoTagModule with those into one cached
 * InfoTagPresenter. inject hands that presenter provider to the activity's members injector. The
 * builder must receive both the module and the AppComponent before build, and all providers are
 * created once at construction, so later calls only read fields set in initialize.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.ActivityLocalSource;
import com.evratix.thinksnsplus.data.source.api.ActivityLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.AdvertLocalSource;
import com.evratix.thinksnsplus.data.source.api.AdvertLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.AppLocalSource;
import com.evratix.thinksnsplus.data.source.api.AppLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder_Factory;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder_MembersInjector;
import com.evratix.thinksnsplus.data.source.api.CardLocalSource;
import com.evratix.thinksnsplus.data.source.api.CardLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.CertificationLocalSource;
import com.evratix.thinksnsplus.data.source.api.CertificationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.CheckInLocalSource;
import com.evratix.thinksnsplus.data.source.api.CheckInLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.api.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.ContactsLocalSource;
import com.evratix.thinksnsplus.data.source.api.ContactsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.api.ConversationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.FeedbackLocalSource;
import com.evratix.thinksnsplus.data.source.api.FeedbackLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupCategoryLocalSource;
import com.evratix.thinksnsplus.data.source.api.GroupCategoryLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.IntegrationLocalSource;
import com.evratix.thinksnsplus.data.source.api.IntegrationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.PayloadLocalSource;
import com.evratix.thinksnsplus.data.source.api.PayloadLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.PhotoLocalSource;
import com.evratix.thinksnsplus.data.source.api.PhotoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSource_Factory;
import com.evratix.thinksnsplus.data.source.api.WalletLocalSource;
import com.evratix.thinksnsplus.data.source.api.WalletLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per dependency; the fields are set only in initialize and
 * read afterwards, so the order of assignment there, not the order of declaration here, is what
 * matters.
 */
public final class InfoTagComponentImpl implements InfoTagComponent {
  private Provider<Application> applicationProvider;

  private Provider<AuthLocalSource> authLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private Provider<DynamicLocalSource> dynamicLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<GroupLocalSource> groupLocalSourceProvider;

  private Provider<AppLocalSource> appLocalSourceProvider;

  private Provider<WalletLocalSource> walletLocalSourceProvider;

  private Provider<CardLocalSource> cardLocalSourceProvider;

  private Provider<GroupCategoryLocalSource> groupCategoryLocalSourceProvider;

  private Provider<FeedbackLocalSource> feedbackLocalSourceProvider;

  private Provider<CertificationLocalSource> certificationLocalSourceProvider;

  private Provider<SettingsLocalSource> settingsLocalSourceProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  private Provider<ChatLocalSource> chatLocalSourceProvider;

  private Provider<PayloadLocalSource> payloadLocalSourceProvider;

  private Provider<ActivityLocalSource> activityLocalSourceProvider;

  private Provider<PhotoLocalSource> photoLocalSourceProvider;

  /**
   * Fills CacheSourceHolder's injected fields from the photo source, in addition to the
   * application passed to its factory.
   */
  private MembersInjector<CacheSourceHolder> cacheSourceHolderMembersInjector;

  private Provider<CacheSourceHolder> cacheSourceHolderProvider;

  private Provider<AdvertLocalSource> advertLocalSourceProvider;

  private Provider<ContactsLocalSource> contactsLocalSourceProvider;

  private Provider<ConversationLocalSource> conversationLocalSourceProvider;

  private Provider<CheckInLocalSource> checkInLocalSourceProvider;

  /**
   * Fills DataRepository's injected fields from the application and the local sources, which
   * initialize passes by position.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  /**
   * Reads the ServiceManager from the AppComponent on each get; it is the constructor argument of
   * every repository factory in initialize.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<IntegrationLocalSource> integrationLocalSourceProvider;

  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

  private Provider<ChatRepository> chatRepositoryProvider;

  private MembersInjector<RecommRepository> recommRepositoryMembersInjector;

  private Provider<RecommRepository> recommRepositoryProvider;

  private MembersInjector<InfoTagPresenter> infoTagPresenterMembersInjector;

  /**
   * Yields whatever view the InfoTagModule was given, which InfoTagActivity sets to its container
   * fragment.
   */
  private Provider<InfoTagContract.View> infoTagViewProvider;

  /**
   * Wrapped in DoubleCheck, so one component instance hands the same presenter to every caller
   * after the first get.
   */
  private Provider<InfoTagPresenter> infoTagPresenterProvider;

  /**
   * Used by inject; it pulls the presenter from infoTagPresenterProvider.
   */
  private MembersInjector<InfoTagActivity> infoTagActivityMembersInjector;

  /**
   * Only builder().build() reaches this constructor, after checking that the module and the
   * AppComponent are set, so initialize can read both without null checks.
   */
  private InfoTagComponentImpl(InfoTagComponentBuilder builder) {  
    assert builder != null;
    // initialize assigns every field, so nothing is built lazily at the component level.
    initialize(builder);
  }

  public static InfoTagComponentBuilder builder() {  
    return new InfoTagComponentBuilder();
  }

  /**
   * A provider must be assigned before any provider that is passed it, because each create call
   * captures the field's current value; moving a line above the assignment of its inputs would
   * capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final InfoTagComponentBuilder builder) {
    // The anonymous factory keeps the AppComponent and calls Application() on every get, throwing
    // NullPointerException with this message if it returns null, instead of caching the result.
    this.applicationProvider = new Factory<Application>() {
        private final AppComponent appComponent = builder.appComponent;
      
        @Override
        public Application get() {    
          return Preconditions.checkNotNull(
              appComponent.Application(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // The local sources built with MembersInjectors.noOp() have no injected fields to fill, so
    // only the application passed to the factory configures them.
    this.authLocalSourceProvider =
        AuthLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.configLocalSourceProvider =
        ConfigLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.dynamicLocalSourceProvider =
        DynamicLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentLocalSourceProvider =
        CommentLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupLocalSourceProvider =
        GroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.appLocalSourceProvider =
        AppLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.walletLocalSourceProvider =
        WalletLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.cardLocalSourceProvider =
        CardLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupCategoryLocalSourceProvider =
        GroupCategoryLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.feedbackLocalSourceProvider =
        FeedbackLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.certificationLocalSourceProvider =
        CertificationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.settingsLocalSourceProvider =
        SettingsLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.userDataSourceProvider =
        UserDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatLocalSourceProvider =
        ChatLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.payloadLocalSourceProvider =
        PayloadLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.activityLocalSourceProvider =
        ActivityLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.photoLocalSourceProvider =
        PhotoLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // Unlike the sources above, CacheSourceHolder gets a real members injector that needs
    // photoLocalSourceProvider, so the photo source must be built first.
    this.cacheSourceHolderMembersInjector =
        CacheSourceHolder_MembersInjector.create(photoLocalSourceProvider);
    this.cacheSourceHolderProvider =
        CacheSourceHolder_Factory.create(cacheSourceHolderMembersInjector, applicationProvider);
    this.advertLocalSourceProvider =
        AdvertLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.contactsLocalSourceProvider =
        ContactsLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.conversationLocalSourceProvider =
        ConversationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.checkInLocalSourceProvider =
        CheckInLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // The 23 providers are matched to DataRepository's injected fields by position, so their order
    // must match DataRepository_MembersInjector.create; cacheSourceHolderProvider is among them,
    // which is why the holder is built above.
    this.dataRepositoryMembersInjector =
        DataRepository_MembersInjector.create(
            applicationProvider,
            authLocalSourceProvider,
            configLocalSourceProvider,
            dynamicLocalSourceProvider,
            commentLocalSourceProvider,
            groupLocalSourceProvider,
            appLocalSourceProvider,
            walletLocalSourceProvider,
            cardLocalSourceProvider,
            groupCategoryLocalSourceProvider,
            feedbackLocalSourceProvider,
            certificationLocalSourceProvider,
            settingsLocalSourceProvider,
            userDataSourceProvider,
            chatLocalSourceProvider,
            payloadLocalSourceProvider,
            activityLocalSourceProvider,
            cacheSourceHolderProvider,
            photoLocalSourceProvider,
            advertLocalSourceProvider,
            contactsLocalSourceProvider,
            conversationLocalSourceProvider,
            checkInLocalSourceProvider);
    // Like the application factory, this one asks the AppComponent on every get and rejects a null
    // ServiceManager.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
        private final AppComponent appComponent = builder.appComponent;
      
        @Override
        public ServiceManager get() {    
          return Preconditions.checkNotNull(
              appComponent.serviceManager(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
    // DataRepository is constructed with the ServiceManager and then receives the local sources
    // through dataRepositoryMembersInjector.
    this.dataRepositoryProvider =
        DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // AuthRepository needs only the ServiceManager and has no members injector here.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider);
    // UserInfoRepository depends on dataRepositoryProvider and authRepositoryProvider, so both
    // must be assigned above this line.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            userDataSourceProvider,
            authLocalSourceProvider,
            dataRepositoryProvider,
            applicationProvider,
            authRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // UserRepository's only injected dependency is the UserInfoRepository provider, giving the
    // chain ServiceManager, DataRepository, UserInfoRepository, UserRepository.
    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Among the providers here, only the presenter's members injector uses the integration source.
    this.integrationLocalSourceProvider =
        IntegrationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // ChatRepository gets the user data source and the group category source as injected fields,
    // and the ServiceManager and application through its factory.
    this.chatRepositoryMembersInjector =
        ChatRepository_MembersInjector.create(userDataSourceProvider, groupCategoryLocalSourceProvider);
    this.chatRepositoryProvider =
        ChatRepository_Factory.create(
            chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    // RecommRepository reuses the UserInfoRepository provider, so that chain must be complete
    // before this point.
    this.recommRepositoryMembersInjector =
        RecommRepository_MembersInjector.create(
            userInfoRepositoryProvider, userDataSourceProvider, applicationProvider);
    this.recommRepositoryProvider =
        RecommRepository_Factory.create(recommRepositoryMembersInjector, serviceManagerProvider);
    // Fills the presenter's injected fields. These seven providers must stay in the order that
    // InfoTagFragmentInjector.create expects.
    this.infoTagPresenterMembersInjector =
        InfoTagFragmentInjector.create(
            applicationProvider,
            dataRepositoryProvider,
            userRepositoryProvider,
            userDataSourceProvider,
            integrationLocalSourceProvider,
            chatRepositoryProvider,
            recommRepositoryProvider);
    // InfoTagViewFactory reads the view from builder.module, which build has already checked is
    // non-null; the view inside it is whatever the module was constructed with.
    this.infoTagViewProvider = InfoTagViewFactory.create(builder.module);
    // The presenter factory gets the view provider for the constructor and the members injector
    // for its injected fields; DoubleCheck memoizes the result, so there is one presenter per
    // component instance.
    this.infoTagPresenterProvider =
        DoubleCheck.provider(
            InfoTagPresenterFactory.create(
                infoTagPresenterMembersInjector,
                infoTagViewProvider));
    // The activity injector is created last because it takes the finished, cached presenter
    // provider.
    this.infoTagActivityMembersInjector =
        InfoTagActivity_MembersInjector.create(infoTagPresenterProvider);
  }

  /**
   * Delegates to the activity members injector, which throws NullPointerException for a null
   * activity.
   */
  @Override
  public void inject(InfoTagActivity fragment) {  
    infoTagActivityMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; the setters return the builder for chaining and reject null
   * with NullPointerException, while build rejects any input that was never set.
   */
  public static final class InfoTagComponentBuilder {
    private InfoTagModule module;

    private AppComponent appComponent;

    /**
     * Private so builders come only from InfoTagComponentImpl.builder().
     */
    private InfoTagComponentBuilder() {  
    }

    /**
     * Validation happens here, so a missing module or AppComponent fails at build time with
     * IllegalStateException naming the missing class, not later inside a provider's get.
     */
    public InfoTagComponent build() {  
      if (module == null) {
        throw new IllegalStateException(InfoTagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole; initialize reads its module and appComponent fields directly.
      return new InfoTagComponentImpl(this);
    }

    public InfoTagComponentBuilder module(InfoTagModule module) {  
      // Preconditions.checkNotNull throws NullPointerException for a null module, so null never
      // reaches build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public InfoTagComponentBuilder appComponent(AppComponent appComponent) {  
      // The AppComponent is only stored here; its Application and ServiceManager are not read
      // until a provider's get runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
