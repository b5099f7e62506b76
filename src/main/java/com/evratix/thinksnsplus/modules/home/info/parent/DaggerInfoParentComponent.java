/*
 * Wires InfoParentFragment to its InfoContainerPresenter with Dagger's Provider and
 * MembersInjector types. Builder collects an InfoContainerModule and an AppComponent, and build()
 * passes them to initialize(). initialize() then creates a chain of providers: Application and
 * ServiceManager come from AppComponent, the local sources come from the application, and
 * repositories are layered on top of them. The presenter is built from all of these plus the view
 * from the module. inject() hands the fragment to a members injector that pulls the presenter from
 * a DoubleCheck provider, so one component always gives out the same presenter.
 */
package com.evratix.thinksnsplus.modules.home.info.parent;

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
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.local.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.CacheDataSource;
import com.evratix.thinksnsplus.data.source.local.CacheDataSourceFactory;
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
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.RecommRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RecommRepositoryMembersInjector;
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
import com.evratix.thinksnsplus.modules.information.infomain.InfoMainContract;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerPresenter;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerModule;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerViewFactory;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerPresenterFactory;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each provider field is assigned exactly once, in initialize(), and none is reassigned later.
 */
@SuppressWarnings("unchecked")
public final class DaggerInfoParentComponent implements InfoParentComponent {
    private Provider<ServiceManager> serviceManagerProvider;
    private MembersInjector<InfoParentFragment> fragmentMembersInjector;
    private Provider<DataRepository> repositoryProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ChatDataSource> chatDataSourceProvider;
    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<CacheDataSource> cacheDataSourceProvider;
    private Provider<CheckInSourceFactory> checkInSourceFactoryProvider;
    private MembersInjector<InfoContainerPresenter> containerPresenterMembersInjector;
    private Provider<InfoMainContract.InfoContainerView> containerViewProvider;
    private Provider<InfoContainerPresenter> containerPresenterProvider;

    /**
     * Only build() calls this, and only after both builder fields have been checked for null.
     */
    private DaggerInfoParentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This is the only entry point the component interface exposes; it does the same as
     * injectFragment.
     */
    @Override
    public void inject(InfoParentFragment fragment) {
        injectFragment(fragment);
    }

    private MembersInjector<RecommRepository> recommRepositoryMembersInjector;
    private Provider<RecommRepository> recommRepositoryProvider;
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
    private Provider<SourceProviderFactory> sourceProviderFactoryProvider;
    private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;
    private Provider<SettingsLocalSource> settingsLocalSourceProvider;
    private Provider<CardSourceFactory> cardSourceFactoryProvider;
    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;
    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;
    /**
     * Despite its name, this field holds a MembersInjector for DataRepository, not a Provider;
     * repositoryProvider consumes it.
     */
    private MembersInjector<DataRepository> repositoryFactoryProvider;

    /**
     * Order matters throughout this method: every create call stores the field values it receives
     * at that moment. A provider used before its own assignment would be stored as null. Each
     * field must therefore be assigned above every line that passes it on.
     */
    private void initialize(final Builder builder) {

        this.applicationProvider = new Factory<Application>() {
            // Copies the builder's AppComponent reference when initialize runs, so later calls on
            // the same Builder do not change this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                // Calls AppComponent again on every get(); a null Application throws
                // NullPointerException with this message instead of travelling further down the
                // chain.
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // This block and the similar ones below pair each local-source field with the factory
        // shown, not with a same-named class. Each receives MembersInjectors.noOp(), which injects
        // no fields, and applicationProvider as its only input.
        this.configLocalSourceProvider = ApplicationSourceFactory.create(
                MembersInjectors.noOp(),
                applicationProvider);

        this.commentSourceFactoryProvider = ConversationSourceProvider.create(
                MembersInjectors.noOp(), applicationProvider);

        this.dynamicLocalSourceProvider = CheckInSourceProvider.create(
                MembersInjectors.noOp(), applicationProvider);

        this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.groupLocalSourceProvider = GroupCacheFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.dynamicDataSourceProvider = ChatGroupSourceFactory
                .create(MembersInjectors.noOp(), applicationProvider);

        this.groupSourceFactoryProvider = ConversationSourceFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupCategorySourceFactoryProvider = GroupMemberFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.walletSourceFactoryProvider = IntegrationSourceFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.payloadSourceFactoryProvider = CacheHolderFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.advertSourceFactoryProvider = ContactsCacheFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.userDataSourceProvider =
                ImageCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.certificationSourceFactoryProvider = ChannelSourceFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.appSourceFactoryProvider = AppSourceProvider.create(
                MembersInjectors.noOp(), applicationProvider);

        this.feedbackSourceFactoryProvider = CacheHelperFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.photoCacheFactoryProvider = SourceHolderFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        // This must come after photoCacheFactoryProvider is set and before
        // sourceProviderFactoryProvider, which takes this injector as its first argument.
        this.sourceProviderFactoryMembersInjector =
                CacheSourceHolder.create(photoCacheFactoryProvider);

        // Here photoCacheFactoryProvider takes part indirectly through the injector above;
        // RepositoryModule.create later also receives it directly.
        this.sourceProviderFactoryProvider = CacheSourceProvider.create(
                sourceProviderFactoryMembersInjector, applicationProvider);

        this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.cardSourceFactoryProvider = CardSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.groupRepositoryFactoryProvider = GroupRepositoryProvider.create(
                MembersInjectors.noOp(), applicationProvider);

        this.activitySourceFactoryProvider = ActivitySourceProvider.create(
                MembersInjectors.noOp(), applicationProvider);

        // Combines applicationProvider and twenty-two source providers into the DataRepository
        // members injector. The arguments are positional, so their order must match the parameter
        // order of RepositoryModule.create. Every provider in the list is assigned above this
        // line.
        this.repositoryFactoryProvider =
                RepositoryModule.create(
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

        // Follows the same pattern as applicationProvider: each get() asks AppComponent for the
        // ServiceManager and throws if it returns null.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The first repository-level provider: it pairs the DataRepository injector with the
        // ServiceManager, and most of the repositories below depend on it.
        this.repositoryProvider =
                RepositoryFactory.create(
                        repositoryFactoryProvider, serviceManagerProvider);

        // Depends only on the ServiceManager, so it can be created as soon as
        // serviceManagerProvider exists.
        this.authRepositoryProvider = RemoteServiceSource.create(serviceManagerProvider);

        // Needs repositoryProvider and authRepositoryProvider, so it has to follow both. The
        // resulting injector feeds userInfoRepositoryProvider next.
        this.userInfoRepositoryMembersInjector =
                AuthRepositoryBuilderFactory.create(
                        userDataSourceProvider, configLocalSourceProvider, repositoryProvider, applicationProvider,
                        authRepositoryProvider);

        this.userInfoRepositoryProvider =
                AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // The user repository chain builds on userInfoRepositoryProvider: first this injector,
        // then userRepositoryProvider from it and the ServiceManager.
        this.userRepositoryMembersInjector =
                FriendRepositoryC.create(userInfoRepositoryProvider);

        this.userRepositoryProvider =
                FriendRepositoryB.create(userRepositoryMembersInjector, serviceManagerProvider);

        this.chatDataSourceProvider = FriendCacheFactory2
                .create(MembersInjectors.noOp(), applicationProvider);

        // The chat repository injector reuses userDataSourceProvider and
        // groupCategorySourceFactoryProvider, both created earlier for RepositoryModule.
        this.chatRepositoryMembersInjector =
                CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);

        this.chatRepositoryProvider =
                CacheRepositoryProvider.create(
                        chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

        this.cacheDataSourceProvider =
                CacheDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);


        this.checkInSourceFactoryProvider = CheckInSourceHolder.create(MembersInjectors.noOp(), applicationProvider);

        // Needs userInfoRepositoryProvider, userDataSourceProvider and applicationProvider, all of
        // which are already set at this point.
        this.recommRepositoryMembersInjector =
                RecommRepositoryMembersInjector.create(
                        userInfoRepositoryProvider, userDataSourceProvider, applicationProvider);

        this.recommRepositoryProvider =
                RecommRepositoryFactory.create(recommRepositoryMembersInjector, serviceManagerProvider);

        // Gathers ten providers for the presenter's fields. The order is positional and must match
        // the parameters of InfoContainerPresenterMembersInjector.create.
        this.containerPresenterMembersInjector =
                InfoContainerPresenterMembersInjector.create(
                        applicationProvider,
                        repositoryProvider,
                        userRepositoryProvider,
                        userDataSourceProvider,
                        chatDataSourceProvider,
                        chatRepositoryProvider,
                        cacheDataSourceProvider,
                        userInfoRepositoryProvider,
                        checkInSourceFactoryProvider,
                        recommRepositoryProvider);

        // The view comes from the module passed to the builder; InfoParentFragment builds that
        // module from itself, so the presenter's view is that fragment.
        this.containerViewProvider = InfoContainerViewFactory.create(builder.containerModule);

        // DoubleCheck makes the presenter lazy and memoised: the first get() builds it, and every
        // later get() on this component returns the same instance. This wrapper applies to the
        // presenter alone; no other provider in this component has it.
        this.containerPresenterProvider =
                DoubleCheck.provider(
                        InfoContainerPresenterFactory.create(
                                containerPresenterMembersInjector, containerViewProvider));
        // Created last because it needs containerPresenterProvider; injectMembers later sets the
        // fragment's presenter field from it.
        this.fragmentMembersInjector =
                InfoParentFragment_MembersInjector.create(containerPresenterProvider);
    }

    /**
     * Public and callable directly; it has the same effect as inject(). The presenter is not
     * created until this call first asks for it.
     */
    public void injectFragment(InfoParentFragment InfoParentFragment) {
        fragmentMembersInjector.injectMembers(InfoParentFragment);
    }

    /**
     * Both setters are required: a null argument fails at once in the setter with
     * NullPointerException, and a setter that was never called makes build() throw
     * IllegalStateException that names the missing class.
     */
    public static final class Builder {
        private InfoContainerModule containerModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public InfoParentComponent build() {
            if (containerModule == null) {
                throw new IllegalStateException(InfoContainerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInfoParentComponent(this);
        }

        public Builder containerModule(InfoContainerModule containerModule) {
            this.containerModule = Preconditions.checkNotNull(containerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
