/*
 * Wires the object graph for one relationship list page. initialize turns the two builder inputs,
 * an AppComponent and a RelationShipListModule, into a chain of providers that runs from
 * Application and ServiceManager through local data sources and repositories up to the presenter.
 * The Builder must receive both inputs before build, and build is the only way to reach the
 * private constructor. inject then hands the fragment to a members injector that sets its
 * presenter field. Each provider field is assigned once in initialize and only read afterwards, so
 * the graph stays fixed for the life of the component.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdvertSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CardSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CertificationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedbackSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PayloadSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.local.PhotoCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.local.SourceProviderFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.SourceProviderFactory_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory_Factory;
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

@SuppressWarnings("unchecked")
public final class DaggerRelationShipListComponent implements RelationShipListComponent {
  /**
   * Supplies the Application from the AppComponent; it is passed to each local source factory and
   * to several injectors below.
   */
  private Provider<Application> application;

  private Provider<ChatLocalSource> chatLocalSourceProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private Provider<DynamicDataSource> dynamicDataSourceProvider;

  private Provider<CommentSourceFactory> commentSourceFactoryProvider;

  private Provider<GroupSourceFactory> groupSourceFactoryProvider;

  private Provider<AuthLocalSource> authLocalSourceProvider;

  private Provider<GroupLocalSource> groupLocalSourceProvider;

  private Provider<DynamicLocalSource> dynamicLocalSourceProvider;

  private Provider<GroupCategorySourceFactory> groupCategorySourceFactoryProvider;

  private Provider<WalletSourceFactory> walletSourceFactoryProvider;

  private Provider<PayloadSourceFactory> payloadSourceFactoryProvider;

  private Provider<AdvertSourceFactory> advertSourceFactoryProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  private Provider<CertificationSourceFactory> certificationSourceFactoryProvider;

  private Provider<AppSourceFactory> appSourceFactoryProvider;

  private Provider<FeedbackSourceFactory> feedbackSourceFactoryProvider;

  /**
   * The only local source built with a real members injector instead of a no-op one; it injects
   * the photo cache provider into each SourceProviderFactory.
   */
  private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;

  private Provider<SourceProviderFactory> sourceProviderFactoryProvider;

  private Provider<PhotoCacheFactory> photoCacheFactoryProvider;

  private Provider<SettingsLocalSource> settingsLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private Provider<CardSourceFactory> cardSourceFactoryProvider;

  private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

  private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

  /**
   * Carries the Application and every local source provider into DataRepository;
   * dataRepositoryProvider pairs it with the ServiceManager.
   */
  private MembersInjector<DataRepository>
      dataRepositoryMembersInjector;

  /**
   * Read from the AppComponent and shared by each repository factory below, so the repositories
   * reach the service layer through the parent component.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

  private Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Fills presenter fields such as userInfoRepository after construction, drawing on the
   * repository and data source providers built earlier.
   */
  private MembersInjector<RelationShipListPresenter> presenterMembersInjector;

  /**
   * Yields the view held by RelationShipListModule, which is the fragment that created the module.
   */
  private Provider<RelationShipListContract.View> viewProvider;

  private Provider<RelationShipListPresenter> presenterProvider;

  /**
   * Sets the fragment's presenter field; inject uses it.
   */
  private MembersInjector<RelationShipListFragment> fragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked both inputs.
   */
  private DaggerRelationShipListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider objects current at that moment, so a
   * provider must be assigned before any line that passes it on. For example, moving the
   * photoCacheFactoryProvider assignment below the SourceProviderFactory injector would hand that
   * injector a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks the AppComponent again rather than caching, and a null answer fails at once
    // with a NullPointerException carrying the message below.
    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Plain local sources: each gets a no-op members injector, so nothing is field-injected into
    // them after construction, and each factory receives the Application.
    this.configLocalSourceProvider =
        ConfigLocalSource_Factory.create(MembersInjectors.<ConfigLocalSource>noOp(), application);
    this.commentSourceFactoryProvider =
        CommentSourceFactory_Factory.create(MembersInjectors.<CommentSourceFactory>noOp(), application);
    this.dynamicLocalSourceProvider =
        DynamicLocalSource_Factory.create(MembersInjectors.<DynamicLocalSource>noOp(), application);
    this.chatLocalSourceProvider =
        ChatLocalSource_Factory.create(MembersInjectors.<ChatLocalSource>noOp(), application);
    this.groupLocalSourceProvider =
        GroupLocalSource_Factory.create(MembersInjectors.<GroupLocalSource>noOp(), application);
    this.dynamicDataSourceProvider =
        DynamicDataSource_Factory.create(MembersInjectors.<DynamicDataSource>noOp(), application);
    this.groupSourceFactoryProvider =
        GroupSourceFactory_Factory.create(MembersInjectors.<GroupSourceFactory>noOp(), application);
    this.authLocalSourceProvider =
        AuthLocalSource_Factory.create(MembersInjectors.<AuthLocalSource>noOp(), application);
    this.groupCategorySourceFactoryProvider =
        GroupCategorySourceFactory_Factory.create(MembersInjectors.<GroupCategorySourceFactory>noOp(), application);
    this.walletSourceFactoryProvider =
        WalletSourceFactory_Factory.create(MembersInjectors.<WalletSourceFactory>noOp(), application);
    this.payloadSourceFactoryProvider =
        PayloadSourceFactory_Factory.create(MembersInjectors.<PayloadSourceFactory>noOp(), application);
    this.advertSourceFactoryProvider =
        AdvertSourceFactory_Factory.create(MembersInjectors.<AdvertSourceFactory>noOp(), application);
    this.userDataSourceProvider =
        UserDataSource_Factory.create(MembersInjectors.<UserDataSource>noOp(), application);
    this.certificationSourceFactoryProvider =
        CertificationSourceFactory_Factory.create(MembersInjectors.<CertificationSourceFactory>noOp(), application);
    this.appSourceFactoryProvider =
        AppSourceFactory_Factory.create(MembersInjectors.<AppSourceFactory>noOp(), application);
    this.feedbackSourceFactoryProvider =
        FeedbackSourceFactory_Factory.create(MembersInjectors.<FeedbackSourceFactory>noOp(), application);
    this.photoCacheFactoryProvider =
        PhotoCacheFactory_Factory.create(MembersInjectors.<PhotoCacheFactory>noOp(), application);
    // Built before sourceProviderFactoryProvider because that factory takes this injector; the
    // injector in turn needs photoCacheFactoryProvider, assigned just above.
    this.sourceProviderFactoryMembersInjector =
        SourceProviderFactory_MembersInjector.create(photoCacheFactoryProvider);
    this.sourceProviderFactoryProvider =
        SourceProviderFactory_Factory.create(sourceProviderFactoryMembersInjector, application);
    this.settingsLocalSourceProvider =
        SettingsLocalSource_Factory.create(MembersInjectors.<SettingsLocalSource>noOp(), application);
    this.cardSourceFactoryProvider =
        CardSourceFactory_Factory.create(MembersInjectors.<CardSourceFactory>noOp(), application);
    this.groupRepositoryFactoryProvider =
        GroupRepositoryFactory_Factory.create(MembersInjectors.<GroupRepositoryFactory>noOp(), application);
    this.activitySourceFactoryProvider =
        ActivitySourceFactory_Factory.create(MembersInjectors.<ActivitySourceFactory>noOp(), application);
    // Takes the Application and every local source provider created above, so it must come after
    // all of them, and dataRepositoryProvider cannot be built until this line has run.
    this.dataRepositoryMembersInjector =
        DataRepository_MembersInjector.create(
            application,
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
    // Same pattern as the Application provider: it delegates to the AppComponent on each get and
    // rejects a null ServiceManager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DataRepository needs both its field injector and the ServiceManager, and it must exist
    // before the UserInfoRepository injector, which takes it.
    this.dataRepositoryProvider =
        DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);
    // AuthRepository is built from the ServiceManager alone, with no field injection here.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(serviceManagerProvider);
    // Repositories chain here: UserInfoRepository receives DataRepository and AuthRepository, and
    // UserRepository below receives UserInfoRepository, so this sequence must keep its order.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            userDataSourceProvider,
            configLocalSourceProvider,
            dataRepositoryProvider,
            application,
            authRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(userInfoRepositoryProvider);
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Assigned only now because the presenter injector is the first line that uses it.
    this.chatDataSourceProvider =
        ChatDataSource_Factory.create(MembersInjectors.<ChatDataSource>noOp(), application);
    // ChatRepository reuses the user data and group category sources, and its factory also takes
    // the Application directly.
    this.chatRepositoryMembersInjector =
        ChatRepository_MembersInjector.create(userDataSourceProvider, groupCategorySourceFactoryProvider);
    this.chatRepositoryProvider =
        ChatRepository_Factory.create(chatRepositoryMembersInjector, serviceManagerProvider, application);
    // Every provider passed here must already be assigned; the presenter factory below receives
    // this injector along with the view provider.
    this.presenterMembersInjector =
        RelationShipListMembersInjector.create(
            application,
            dataRepositoryProvider,
            userRepositoryProvider,
            userDataSourceProvider,
            chatDataSourceProvider,
            chatRepositoryProvider,
            userInfoRepositoryProvider);
    // Reads the view from the builder's module; build has already made sure the module is
    // non-null.
    this.viewProvider = RelationShipListViewFactory.create(builder.relationShipListModule);
    // DoubleCheck caches the first presenter made, so everything drawing on presenterProvider in
    // this component shares one instance.
    this.presenterProvider =
        DoubleCheck.provider(
            RelationShipListPresenterFactory.create(presenterMembersInjector, viewProvider));
    // Built last because it depends on presenterProvider.
    this.fragmentMembersInjector =
        RelationShipListFragmentMembersInjector.create(presenterProvider);
  }

  /**
   * Each call pulls from the cached presenter provider, so injecting twice through the same
   * component yields the same presenter.
   */
  @Override
  public void inject(RelationShipListFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately and build rejects a
   * missing input, so a component never holds a null module or AppComponent.
   */
  public static final class Builder {
    private RelationShipListModule relationShipListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * RelationShipListModule.
     */
    public RelationShipListComponent build() {
      if (relationShipListModule == null) {
        throw new IllegalStateException(
            RelationShipListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRelationShipListComponent(this);
    }

    /**
     * Returns this so that calls chain, as RelationShipListFragment.initView does.
     */
    public Builder relationShipListModule(RelationShipListModule relationShipListModule) {
      this.relationShipListModule = Preconditions.checkNotNull(relationShipListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
