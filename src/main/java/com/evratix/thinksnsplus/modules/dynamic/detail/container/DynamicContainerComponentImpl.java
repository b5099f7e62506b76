/*
 * Builds the Dagger graph for the dynamic detail container screen. DynamicContainerComponentImpl
 * takes an AppComponent, a ShareModule and a DynamicContainerModule and turns them into a chain of
 * providers and members injectors. Application and ServiceManager come from the AppComponent, and
 * the local sources are built from the Application. Those sources feed the repository injectors,
 * and the repositories, share policy and comment source feed
 * DynamicContainerPresenterMembersInjector. inject() then gives a DynamicContainerFragment its
 * presenter through DynamicContainerFragmentMembersInjector. The Builder must receive all three
 * inputs before build(), and initialize wires every provider once, in dependency order, while the
 * component is constructed.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ChatLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_GetAuthLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_GetLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideAdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideAppSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideApplyListSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideAuthCardRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideCertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideCommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideFeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvideUserDataSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_ProvidesSavePostSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.local.BaseRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.BaseRepository_ProvideSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder_Factory;
import com.evratix.thinksnsplus.data.source.local.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory_GetLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory_PinnedLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory_SyncLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.DataRepository_ProvideGroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.local.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryModule_UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDataRepositoryModule_ProvideRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryModule_UserRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule_AuthRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule_ChatRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule_DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule_UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule_UserRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per node of the graph. All of them are assigned in
 * initialize and nowhere else, so a component instance keeps the same wiring for its whole life.
 */
public final class DynamicContainerComponentImpl implements DynamicContainerComponent {
  /**
   * Field names follow the factory each value came from rather than the type it yields. For
   * example, chatLocalSourceProvider gives a DynamicLocalSource and pinnedLocalSourceProvider
   * gives a DynamicDataSource, so check the generic type before reusing a field.
   */
  private Provider<DynamicContainerContract.View> viewProvider;
  private Provider<AdvertSourceFactory> provideAdvertSourceProvider;
  private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;
  private Provider<SourceProviderFactory> provideSourceProvider;
  private Provider<GroupRepositoryFactory> provideGroupRepositoryProvider;
  private Provider<CertificationSourceFactory> provideCertificationSourceProvider;
  private Provider<UserDataSource> provideUserDataSourceProvider;
  private Provider<FeedbackSourceFactory> provideFeedbackSourceProvider;
  private Provider<AppSourceFactory> provideAppSourceProvider;
  private Provider<Application> applicationProvider;
  private Provider<DynamicLocalSource> chatLocalSourceProvider;
  private Provider<SettingsLocalSource> getLocalSourceProvider;
  private Provider<GroupSourceFactory> providesSavePostSourceProvider;
  private Provider<GroupLocalSource> syncLocalSourceProvider;
  private Provider<CardSourceFactory> provideAuthCardRepositoryProvider;
  private Provider<ConfigLocalSource> configLocalSourceProvider;
  private Provider<CacheSourceHolder> cacheSourceHolderProvider;
  private Provider<ConversationSourceFactory> conversationSourceProvider;
  private Provider<ChatGroupSourceFactory> chatGroupSourceProvider;
  private Provider<GroupCategorySourceFactory> groupCategorySourceProvider;
  private Provider<IntegrationSourceFactory> integrationSourceProvider;
  private MembersInjector<DataRepository> dataRepositoryMembersInjector;
  private Provider<DataRepository> provideRepositoryProvider;
  private Provider<ActivitySourceFactory> provideApplyListSourceProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<AuthLocalSource> getAuthLocalSourceProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<DynamicDataSource> pinnedLocalSourceProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<UserRepository> repositoryProvider;
  /**
   * The suffix keeps it apart from getLocalSourceProvider, which yields SettingsLocalSource; this
   * one yields the ChatDataSource that the presenter receives.
   */
  private Provider<ChatDataSource> getLocalSourceProvider2;
  private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
  private Provider<ChatRepository> repositoryProvider2;
  private Provider<SharePolicy> provideSharePolicyProvider;
  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;
  private Provider<BaseDynamicRepository> repositoryProvider3;
  private Provider<CommentSourceFactory> provideCommentSourceProvider;
  private MembersInjector<DynamicContainerPresenter> dynamicContainerPresenterMembersInjector;
  /**
   * This is the only DoubleCheck-wrapped provider in this component, so every get() on one
   * component instance returns the same presenter.
   */
  private Provider<DynamicContainerPresenter> dynamicContainerPresenterProvider;
  private MembersInjector<DynamicContainerFragment> dynamicContainerFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already verified all three
   * inputs; the assert fires only when assertions are enabled.
   */
  private DynamicContainerComponentImpl(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here because each create() receives the current value of the fields passed to
   * it. A provider must therefore be assigned before any line that passes it on; moving an
   * assignment below its first use would hand null to that factory. builder is final so that the
   * anonymous factories below can read it.
   */
  private void initialize(final Builder builder) {  

    // Asks the AppComponent for the Application on every get() instead of holding it. A null
    // result throws a NullPointerException with the given message rather than flowing into the
    // sources built from it.
    this.applicationProvider = new Factory<Application>(){

        // Copied into the factory when initialize runs, so later setter calls on the same builder
        // do not affect this component.
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Application get() {  
          return Preconditions.checkNotNull(
              appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }};

    // Each local source below is built from the Application with a no-op members injector, so
    // nothing is field-injected into these objects after construction.
    this.getLocalSourceProvider = ApplicationSourceFactory_GetLocalSourceFactory.create(MembersInjectors.<SettingsLocalSource>noOp(), applicationProvider);

    this.provideCommentSourceProvider = ApplicationSourceFactory_ProvideCommentSourceFactory.create(MembersInjectors.<CommentSourceFactory>noOp(), applicationProvider);

    this.chatLocalSourceProvider = ApplicationSourceFactory_ChatLocalSourceFactory.create(MembersInjectors.<DynamicLocalSource>noOp(), applicationProvider);

    this.provideAdvertSourceProvider = ApplicationSourceFactory_ProvideAdvertSourceFactory.create(MembersInjectors.<AdvertSourceFactory>noOp(), applicationProvider);

    this.provideGroupRepositoryProvider = DataRepository_ProvideGroupRepositoryFactory.create(MembersInjectors.<GroupRepositoryFactory>noOp(), applicationProvider);

    this.provideCertificationSourceProvider = ApplicationSourceFactory_ProvideCertificationSourceFactory.create(MembersInjectors.<CertificationSourceFactory>noOp(), applicationProvider);

    this.provideFeedbackSourceProvider = ApplicationSourceFactory_ProvideFeedbackSourceFactory.create(MembersInjectors.<FeedbackSourceFactory>noOp(), applicationProvider);

    this.provideAppSourceProvider = ApplicationSourceFactory_ProvideAppSourceFactory.create(MembersInjectors.<AppSourceFactory>noOp(), applicationProvider);

    this.getAuthLocalSourceProvider = ApplicationSourceFactory_GetAuthLocalSourceFactory.create(MembersInjectors.<AuthLocalSource>noOp(), applicationProvider);

    this.providesSavePostSourceProvider = ApplicationSourceFactory_ProvidesSavePostSourceFactory.create(MembersInjectors.<GroupSourceFactory>noOp(), applicationProvider);

    this.syncLocalSourceProvider = ChannelSourceFactory_SyncLocalSourceFactory.create(MembersInjectors.<GroupLocalSource>noOp(), applicationProvider);

    this.provideAuthCardRepositoryProvider = ApplicationSourceFactory_ProvideAuthCardRepositoryFactory.create(MembersInjectors.<CardSourceFactory>noOp(), applicationProvider);

    this.provideUserDataSourceProvider = ApplicationSourceFactory_ProvideUserDataSourceFactory.create(MembersInjectors.<UserDataSource>noOp(), applicationProvider);

    this.provideApplyListSourceProvider = ApplicationSourceFactory_ProvideApplyListSourceFactory.create(MembersInjectors.<ActivitySourceFactory>noOp(), applicationProvider);

    this.pinnedLocalSourceProvider = ChannelSourceFactory_PinnedLocalSourceFactory.create(MembersInjectors.<DynamicDataSource>noOp(), applicationProvider);

    this.configLocalSourceProvider = ConfigLocalSource_Factory.create(MembersInjectors.<ConfigLocalSource>noOp(), applicationProvider);

    this.cacheSourceHolderProvider = CacheSourceHolder_Factory.create(MembersInjectors.<CacheSourceHolder>noOp(), applicationProvider);

    // cacheSourceHolderProvider is used twice. Here it becomes the field injector for
    // SourceProviderFactory, and it is also passed straight to the DataRepository injector, so it
    // must be assigned before both uses.
    this.sourceProviderFactoryMembersInjector = BaseRepository_MembersInjector.create(cacheSourceHolderProvider);

    // The SourceProviderFactory built here gets its CacheSourceHolder through the injector above,
    // not through the Application argument.
    this.provideSourceProvider = BaseRepository_ProvideSourceFactory.create(sourceProviderFactoryMembersInjector, applicationProvider);

    this.conversationSourceProvider = ConversationSourceFactory_Factory.create(MembersInjectors.<ConversationSourceFactory>noOp(), applicationProvider);

    this.chatGroupSourceProvider = ChatGroupSourceFactory_Factory.create(MembersInjectors.<ChatGroupSourceFactory>noOp(), applicationProvider);

    this.groupCategorySourceProvider = GroupCategorySourceFactory_Factory.create(MembersInjectors.<GroupCategorySourceFactory>noOp(), applicationProvider);

    this.integrationSourceProvider = IntegrationSourceFactory_Factory.create(MembersInjectors.<IntegrationSourceFactory>noOp(), applicationProvider);

    // Arguments are matched by position to DataRepository_MembersInjector.create, so adding a
    // source means changing both in step. The Application, comment, certification, user data and
    // dynamic local source providers passed here are the same provider objects later handed to
    // other repository injectors and the presenter.
    this.dataRepositoryMembersInjector = DataRepository_MembersInjector.create(applicationProvider, getLocalSourceProvider, provideCommentSourceProvider, chatLocalSourceProvider, provideAdvertSourceProvider, provideGroupRepositoryProvider, provideCertificationSourceProvider, provideFeedbackSourceProvider, provideAppSourceProvider, getAuthLocalSourceProvider, providesSavePostSourceProvider, syncLocalSourceProvider, provideAuthCardRepositoryProvider, provideUserDataSourceProvider, provideApplyListSourceProvider, pinnedLocalSourceProvider, configLocalSourceProvider, provideSourceProvider, cacheSourceHolderProvider, conversationSourceProvider, chatGroupSourceProvider, groupCategorySourceProvider, integrationSourceProvider);

    // Works like applicationProvider: it reads ServiceManager from the AppComponent on each get()
    // and rejects null. Each repository factory below takes it.
    this.serviceManagerProvider = new Factory<ServiceManager>(){

        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ServiceManager get() {  
          return Preconditions.checkNotNull(
              appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
        }};

    // Built from dataRepositoryMembersInjector and the ServiceManager. It is the DataRepository
    // provider that both the user info injector and the presenter receive.
    this.provideRepositoryProvider = BaseDataRepositoryModule_ProvideRepositoryFactory.create(dataRepositoryMembersInjector, serviceManagerProvider);

    // The auth repository needs only the ServiceManager, and it must exist before the user info
    // injector that consumes it.
    this.authRepositoryProvider = RepositoryModule_AuthRepositoryFactory.create(serviceManagerProvider);

    // UserInfoRepository depends on DataRepository and the auth repository, so its injector can
    // only be built after both. UserRepository in turn depends on userInfoRepositoryProvider,
    // which fixes the order of the next three assignments.
    this.userInfoRepositoryMembersInjector = AuthRepositoryModule_UserInfoRepositoryFactory.create(provideUserDataSourceProvider, getLocalSourceProvider, provideRepositoryProvider, applicationProvider, authRepositoryProvider);

    this.userInfoRepositoryProvider = RepositoryModule_UserInfoRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepositoryMembersInjector = FriendRepositoryModule_UserRepositoryFactory.create(userInfoRepositoryProvider);

    this.repositoryProvider = RepositoryModule_UserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

    // Used only by the presenter injector; the chat repository below does not take it.
    this.getLocalSourceProvider2 = ChannelSourceFactory_GetLocalSourceFactory.create(MembersInjectors.<ChatDataSource>noOp(), applicationProvider);

    this.chatRepositoryMembersInjector = ChatRepository_MembersInjector.create(provideUserDataSourceProvider, getAuthLocalSourceProvider);

    // ChatRepository needs the Application in addition to the ServiceManager and the two sources
    // wired into its injector.
    this.repositoryProvider2 = RepositoryModule_ChatRepositoryFactory.create(chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // The share policy comes from the ShareModule given to the builder, which build() guarantees
    // is non-null.
    this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
  
    // The dynamic repository reuses userInfoRepositoryProvider, so it can only be wired after the
    // user info chain above.
    this.baseDynamicRepositoryMembersInjector = BaseDynamicRepository_MembersInjector.create(userInfoRepositoryProvider, applicationProvider, provideCertificationSourceProvider, provideCommentSourceProvider, chatLocalSourceProvider);

    this.repositoryProvider3 = RepositoryModule_DynamicRepositoryFactory.create(baseDynamicRepositoryMembersInjector, serviceManagerProvider);

    // Collects the ten dependencies the presenter receives as fields. The order must match the
    // injector's constructor: Application, DataRepository, UserRepository, UserDataSource,
    // ChatDataSource, ChatRepository, UserInfoRepository, SharePolicy, BaseDynamicRepository,
    // CommentSourceFactory.
    this.dynamicContainerPresenterMembersInjector = DynamicContainerPresenterMembersInjector.create(applicationProvider, provideRepositoryProvider, repositoryProvider, provideUserDataSourceProvider, getLocalSourceProvider2, repositoryProvider2, userInfoRepositoryProvider, provideSharePolicyProvider, repositoryProvider3, provideCommentSourceProvider);

    // The view is whatever DynamicContainerModule was constructed with, so every presenter from
    // this component is tied to that one view.
    this.viewProvider =
        DynamicContainerModuleProvideViewFactory.create(builder.dynamicContainerModule);

    // DoubleCheck makes the presenter lazy and single per component. It is constructed, with the
    // view and all injected fields, on the first get(), and the same instance is returned
    // afterwards, even across threads.
    this.dynamicContainerPresenterProvider = DoubleCheck.provider(DynamicContainerPresenterFactory.create(dynamicContainerPresenterMembersInjector, viewProvider));

    // The fragment injector is the last link and depends on the scoped presenter provider, so it
    // is assigned last.
    this.dynamicContainerFragmentMembersInjector = DynamicContainerFragmentMembersInjector.create(dynamicContainerPresenterProvider);
  }

  /**
   * Sets the fragment's presenter field. Injecting several fragments from one component gives them
   * the same presenter because of the DoubleCheck wrapper, and a null fragment throws a
   * NullPointerException.
   */
  @Override
  public void inject(DynamicContainerFragment instance) {  
    dynamicContainerFragmentMembersInjector.injectMembers(instance);
  }

  /**
   * Collects the three inputs. Each setter rejects null at once and returns the builder for
   * chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private DynamicContainerModule dynamicContainerModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {}
  
    /**
     * Checks the inputs in this order and reports only the first one missing; for example, with
     * nothing set, the message names ShareModule. The new component reads the builder's fields
     * during its constructor.
     */
    public DynamicContainerComponent build() {  
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (dynamicContainerModule == null) {
        throw new IllegalStateException(DynamicContainerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DynamicContainerComponentImpl(this);
    }
  
    /**
     * checkNotNull throws a NullPointerException for a null argument, so passing null fails here.
     * A module that is never set fails instead with the IllegalStateException in build().
     */
    public Builder dynamicContainerModule(DynamicContainerModule dynamicContainerModule) {  
      this.dynamicContainerModule = Preconditions.checkNotNull(dynamicContainerModule);
      return this;
    }
  
    /**
     * Same null rule as the other setters; the ShareModule only feeds provideSharePolicyProvider.
     */
    public Builder shareModule(ShareModule shareModule) {  
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }
  
    /**
     * The AppComponent is read only through the two anonymous factories in initialize, which
     * capture it when the component is built.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
