/*
 * Wires the dependency graph for the add-group screen and injects it into an AddGroupActivity. A
 * Builder collects an AddGroupModule and a parent AppComponent, and build() creates the component,
 * whose initialize step links every provider in dependency order. Application and ServiceManager
 * are fetched from the parent component on each request. Local data sources feed the repositories,
 * the repositories feed the presenter's members injector, and the module supplies the view.
 * inject(...) then gives the activity a presenter that is created once and kept for the life of
 * this component.
 */
package com.evratix.thinksnsplus.modules.chat.group;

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
import com.evratix.thinksnsplus.data.source.local.CacheSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheSourceFactory_MembersInjector;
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
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource_Factory;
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
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource_Factory;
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

/**
 * Only the Builder's build() creates instances, because the constructor is private; every provider
 * field is set once during construction and never changes afterwards.
 */
public final class AddGroupComponentImpl implements AddGroupComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<AddGroupPresenter> presenterProvider;

  /**
   * Supplies the AddGroupContract.View taken from the AddGroupModule held by the Builder.
   */
  private Provider<AddGroupContract.View> viewProvider;

  /**
   * Fills the presenter's injected fields with seven providers after the presenter has been
   * constructed with its view.
   */
  private MembersInjector<AddGroupPresenter> presenterMembersInjector;

  /**
   * Delegates to the parent AppComponent on each get() and does not cache the result here.
   */
  private Provider<Application> applicationProvider;

  /**
   * DataRepository provider; no DoubleCheck wraps it, so this component keeps no DataRepository
   * instance of its own, and any caching is up to the factory.
   */
  private Provider<DataRepository> repositoryProvider;

  /**
   * Like applicationProvider, this reads from the parent AppComponent on every get().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Injects 23 providers into a DataRepository: the application plus 22 local sources and source
   * factories.
   */
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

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
   * The only local-source injector here that is not a no-op; it gives CacheSourceFactory access to
   * photoCacheFactoryProvider.
   */
  private MembersInjector<CacheSourceFactory> cacheSourceFactoryMembersInjector;

  private Provider<CacheSourceFactory> cacheSourceFactoryProvider;

  private Provider<SettingsLocalSource> settingsLocalSourceProvider;

  private Provider<CardSourceFactory> cardSourceFactoryProvider;

  private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

  private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

  private Provider<ChatDataSource> chatDataSourceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<NoticeRepository> noticeRepositoryProvider;

  private MembersInjector<NoticeRepository> noticeRepositoryMembersInjector;

  private Provider<RemoteServiceSource> remoteServiceSourceProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

  /**
   * The entry point that inject(...) runs; it holds only presenterProvider.
   */
  private MembersInjector<AddGroupActivity> addGroupActivityMembersInjector;

  /**
   * Assigns the fields in dependency order, because each create(...) call receives the provider
   * objects that exist at that moment. A provider passed before its field is assigned would be
   * handed over as null and would fail only when something later calls get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent once into a final field, so the provider keeps that parent
    // component even if the Builder changes later.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Turns a null from the parent's Application() into an exception with this message at
            // the moment of the request, instead of letting the null reach the sources that depend
            // on it.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each of these plain local sources gets a no-op members injector and needs only the
    // Application, so their order among themselves does not matter. They all come after
    // applicationProvider.
    this.configLocalSourceProvider =
        ConfigLocalSource_Factory.create(
            MembersInjectors.<ConfigLocalSource>noOp(), applicationProvider);

    this.commentSourceFactoryProvider =
        CommentSourceFactory_Factory.create(
            MembersInjectors.<CommentSourceFactory>noOp(), applicationProvider);

    this.dynamicLocalSourceProvider =
        DynamicLocalSource_Factory.create(
            MembersInjectors.<DynamicLocalSource>noOp(), applicationProvider);

    this.chatLocalSourceProvider =
        ChatLocalSource_Factory.create(
            MembersInjectors.<ChatLocalSource>noOp(), applicationProvider);

    this.groupLocalSourceProvider =
        GroupLocalSource_Factory.create(
            MembersInjectors.<GroupLocalSource>noOp(), applicationProvider);

    this.dynamicDataSourceProvider =
        DynamicDataSource_Factory.create(
            MembersInjectors.<DynamicDataSource>noOp(), applicationProvider);

    this.groupSourceFactoryProvider =
        GroupSourceFactory_Factory.create(
            MembersInjectors.<GroupSourceFactory>noOp(), applicationProvider);

    this.authLocalSourceProvider =
        AuthLocalSource_Factory.create(
            MembersInjectors.<AuthLocalSource>noOp(), applicationProvider);

    this.groupCategorySourceFactoryProvider =
        GroupCategorySourceFactory_Factory.create(
            MembersInjectors.<GroupCategorySourceFactory>noOp(), applicationProvider);

    this.walletSourceFactoryProvider =
        WalletSourceFactory_Factory.create(
            MembersInjectors.<WalletSourceFactory>noOp(), applicationProvider);

    this.payloadSourceFactoryProvider =
        PayloadSourceFactory_Factory.create(
            MembersInjectors.<PayloadSourceFactory>noOp(), applicationProvider);

    this.advertSourceFactoryProvider =
        AdvertSourceFactory_Factory.create(
            MembersInjectors.<AdvertSourceFactory>noOp(), applicationProvider);

    this.userDataSourceProvider =
        UserDataSource_Factory.create(
            MembersInjectors.<UserDataSource>noOp(), applicationProvider);

    this.certificationSourceFactoryProvider =
        CertificationSourceFactory_Factory.create(
            MembersInjectors.<CertificationSourceFactory>noOp(), applicationProvider);

    this.appSourceFactoryProvider =
        AppSourceFactory_Factory.create(
            MembersInjectors.<AppSourceFactory>noOp(), applicationProvider);

    this.feedbackSourceFactoryProvider =
        FeedbackSourceFactory_Factory.create(
            MembersInjectors.<FeedbackSourceFactory>noOp(), applicationProvider);

    this.photoCacheFactoryProvider =
        PhotoCacheFactory_Factory.create(
            MembersInjectors.<PhotoCacheFactory>noOp(), applicationProvider);

    // Must follow photoCacheFactoryProvider, because it captures that provider.
    this.cacheSourceFactoryMembersInjector =
        CacheSourceFactory_MembersInjector.create(photoCacheFactoryProvider);

    // Pairs the injector above with the Application. The result is a CacheSourceFactory built with
    // the Application and then given its photo-cache field.
    this.cacheSourceFactoryProvider =
        CacheSourceFactory_Factory.create(cacheSourceFactoryMembersInjector, applicationProvider);

    this.settingsLocalSourceProvider =
        SettingsLocalSource_Factory.create(
            MembersInjectors.<SettingsLocalSource>noOp(), applicationProvider);

    this.cardSourceFactoryProvider =
        CardSourceFactory_Factory.create(
            MembersInjectors.<CardSourceFactory>noOp(), applicationProvider);

    this.groupRepositoryFactoryProvider =
        GroupRepositoryFactory_Factory.create(
            MembersInjectors.<GroupRepositoryFactory>noOp(), applicationProvider);

    this.activitySourceFactoryProvider =
        ActivitySourceFactory_Factory.create(
            MembersInjectors.<ActivitySourceFactory>noOp(), applicationProvider);

    // All 23 providers passed here must already be assigned, which is why this block comes after
    // every local-source assignment above it.
    this.dataRepositoryMembersInjector =
        DataRepository_MembersInjector.create(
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
            cacheSourceFactoryProvider,
            photoCacheFactoryProvider,
            settingsLocalSourceProvider,
            cardSourceFactoryProvider,
            groupRepositoryFactoryProvider,
            activitySourceFactoryProvider);

    // Same pattern as applicationProvider. A null from the parent's serviceManager() throws at
    // get() time with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DataRepository is built with ServiceManager and then field-injected through
    // dataRepositoryMembersInjector. Both must be assigned before this line.
    this.repositoryProvider =
        DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // Depends only on ServiceManager, so it can be created right after serviceManagerProvider.
    this.remoteServiceSourceProvider =
        RemoteServiceSource_Factory.create(serviceManagerProvider);

    // Needs repositoryProvider and remoteServiceSourceProvider, so it must follow both. A
    // UserRepository therefore pulls in a DataRepository whenever its fields are filled.
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(
            userDataSourceProvider,
            configLocalSourceProvider,
            repositoryProvider,
            applicationProvider,
            remoteServiceSourceProvider);

    // Constructed with ServiceManager, then field-injected by the injector above.
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // UserInfoRepository's only injected dependency is a UserRepository. This gives the chain
    // UserInfoRepository, then UserRepository, then DataRepository, which must be assigned in that
    // reverse order.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(userRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // ChatDataSource needs only the Application. It is placed here because the presenter injector
    // below is the first user of it.
    this.chatDataSourceProvider =
        ChatDataSource_Factory.create(
            MembersInjectors.<ChatDataSource>noOp(), applicationProvider);

    // ChatRepository is field-injected with the user data source and the group-category source
    // factory.
    this.chatRepositoryMembersInjector =
        ChatRepository_MembersInjector.create(userDataSourceProvider, groupCategorySourceFactoryProvider);

    // Unlike the other repositories, ChatRepository's factory takes the Application as well as
    // ServiceManager.
    this.chatRepositoryProvider =
        ChatRepository_Factory.create(
            chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // Needed only by NoticeRepository, so it is assigned just before that injector.
    this.draftLocalSourceProvider =
        DraftLocalSource_Factory.create(
            MembersInjectors.<DraftLocalSource>noOp(), applicationProvider);

    // Needs userRepositoryProvider and chatRepositoryProvider, so it must come after both of them.
    this.noticeRepositoryMembersInjector =
        NoticeRepository_MembersInjector.create(
            applicationProvider,
            userRepositoryProvider,
            userDataSourceProvider,
            chatRepositoryProvider,
            draftLocalSourceProvider);

    // Built with ServiceManager, then filled by the notice injector above.
    this.noticeRepositoryProvider =
        NoticeRepository_Factory.create(noticeRepositoryMembersInjector, serviceManagerProvider);

    // Collects the seven providers the presenter's fields use. Each is assigned above, and
    // noticeRepositoryProvider is the last of them.
    this.presenterMembersInjector =
        AddGroupPresenter_MembersInjector.create(
            applicationProvider,
            repositoryProvider,
            userInfoRepositoryProvider,
            userDataSourceProvider,
            chatDataSourceProvider,
            chatRepositoryProvider,
            noticeRepositoryProvider);

    // The module was checked for null in build(), so the view factory always receives a module.
    this.viewProvider = AddGroupModule_ProvideViewFactory.create(builder.module);

    // Example: if inject(...) is called twice with this component, the first call builds the
    // presenter through the factory and members injector, and the second call gets the same
    // presenter object.
    this.presenterProvider =
        DoubleCheck.provider(AddGroupPresenter_Factory.create(presenterMembersInjector, viewProvider));

    // The last assignment, because it captures the finished presenterProvider.
    this.addGroupActivityMembersInjector =
        AddGroupActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Fills the activity's injected fields. The first call here triggers the whole chain: presenter,
   * then its repositories, then their sources, then the parent's Application and ServiceManager.
   */
  @Override
  public void inject(AddGroupActivity addGroupActivity) {
    addGroupActivityMembersInjector.injectMembers(addGroupActivity);
  }

  /**
   * Runs initialize(...) once, so every field is set before a caller can reach inject(...).
   */
  private AddGroupComponentImpl(Builder builder) {
    // This check runs only when JVM assertions are enabled. In normal use, build() is the only
    // caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both module and appComponent must be set before build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Holds the two inputs until build(). Each setter returns the Builder so calls can be chained,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private AddGroupModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the parent component, and throws IllegalStateException naming
     * the first one that is missing, so a partial graph is never created.
     */
    public AddGroupComponent build() {
      if (module == null) {
        throw new IllegalStateException(AddGroupModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AddGroupComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null argument right away. A null therefore fails here
     * rather than as a "must be set" error in build().
     */
    public Builder module(AddGroupModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Same null rejection as module(...). The parent component stored here is later captured by
     * the Application and ServiceManager providers.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
