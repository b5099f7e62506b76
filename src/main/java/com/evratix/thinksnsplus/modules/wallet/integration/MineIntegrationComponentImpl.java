/*
 * Builds the object graph for the integration screen. The Builder collects a MineIntegrationModule
 * and an AppComponent, and the private constructor runs initialize once to wire providers for the
 * sources, repositories, view and presenter. Each provider is built from providers assigned
 * earlier in initialize, so the fields form one chain that ends in activityInjector. inject pushes
 * the presenter into an activity. The presenter provider is wrapped in DoubleCheck, so every
 * activity injected through one component instance gets the same presenter object.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.ActionRepository;
import com.evratix.thinksnsplus.data.source.api.ActionRepositoryFactory;
import com.evratix.thinksnsplus.data.source.api.ActionRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.api.ActionSource;
import com.evratix.thinksnsplus.data.source.api.ActionSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceProvider;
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
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.api.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.api.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.api.FriendCacheFactory2;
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
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryB;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryC;
import com.evratix.thinksnsplus.data.source.repository.IntegrationRepository;
import com.evratix.thinksnsplus.data.source.repository.IntegrationRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.IntegrationRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineIntegrationComponentImpl implements MineIntegrationComponent {
    /**
     * Passed to the source factories and to several repository and injector steps below, so it
     * must be assigned first in initialize.
     */
    private Provider<Application> application;

    private Provider<ConfigLocalSource> configLocalSource;

    private Provider<CommentSourceFactory> commentSourceFactory;

    private Provider<DynamicLocalSource> dynamicLocalSource;

    private Provider<ChatLocalSource> chatLocalSource;

    private Provider<GroupLocalSource> groupLocalSource;

    private Provider<DynamicDataSource> dynamicDataSource;

    private Provider<GroupSourceFactory> groupSourceFactory;

    private Provider<AuthLocalSource> authLocalSource;

    private Provider<GroupCategorySourceFactory> groupCategorySourceFactory;

    private Provider<WalletSourceFactory> walletSourceFactory;

    private Provider<PayloadSourceFactory> payloadSourceFactory;

    private Provider<AdvertSourceFactory> advertSourceFactory;

    private Provider<UserDataSource> userDataSource;

    private Provider<CertificationSourceFactory> certificationSourceFactory;

    private Provider<AppSourceFactory> appSourceFactory;

    private Provider<FeedbackSourceFactory> feedbackSourceFactory;

    private Provider<PhotoCacheFactory> photoCacheFactory;

    /**
     * Among the source providers created before dataRepositoryInjector, only sourceProvider gets a
     * real injector instead of MembersInjectors.noOp(). This injector is built from
     * photoCacheFactory.
     */
    private MembersInjector<SourceProviderFactory> sourceProviderInjector;

    private Provider<SourceProviderFactory> sourceProvider;

    private Provider<SettingsLocalSource> settingsLocalSource;

    private Provider<CardSourceFactory> cardSourceFactory;

    private Provider<GroupRepositoryFactory> groupRepositoryFactory;

    private Provider<ActivitySourceFactory> activitySourceFactory;

    private MembersInjector<com.evratix.thinksnsplus.data.source.repository.DataRepository> dataRepositoryInjector;

    private Provider<com.evratix.thinksnsplus.data.source.repository.DataRepository> dataRepository;

    /**
     * Like application, this is read from the AppComponent on each get and is not cached here. It
     * feeds every repository whose create call takes serviceManager.
     */
    private Provider<ServiceManager> serviceManager;

    private Provider<AuthRepository> authRepository;

    private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

    private Provider<UserInfoRepository> userInfoRepository;

    private MembersInjector<UserRepository> userRepositoryInjector;

    private Provider<UserRepository> userRepository;

    private Provider<ChatDataSource> chatDataSource;

    private MembersInjector<ChatRepository> chatRepositoryInjector;

    private Provider<ChatRepository> chatRepository;

    private MembersInjector<IntegrationRepository> integrationRepositoryInjector;

    private Provider<IntegrationRepository> integrationRepository;

    private Provider<ActionSource> actionSource;

    private MembersInjector<ActionRepository> actionRepositoryInjector;

    private Provider<ActionRepository> actionRepository;

    private MembersInjector<MineIntegrationPresenter> presenterInjector;

    private Provider<MineIntegrationContract.View> view;

    /**
     * Holds the DoubleCheck-wrapped provider, so it is the single point where the presenter
     * instance is created and then reused.
     */
    private Provider<MineIntegrationPresenter> presenter;

    private MembersInjector<MineIntegrationActivity> activityInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set. The assert adds a check only when assertions are enabled.
     */
    private MineIntegrationComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Must run once, before any inject call. Each create call captures the provider objects held
     * in the fields at that moment. A field used as an argument therefore has to be assigned on an
     * earlier line, or the factory receives null and keeps it.
     */
    private void initialize(final Builder builder) {
        // This anonymous Factory keeps the builder's AppComponent and asks it for the Application
        // on every get rather than caching the result. A null result makes
        // Preconditions.checkNotNull throw NullPointerException with the given message.
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return createApplication();
            }

            public Application createApplication() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each of these sources gets MembersInjectors.noOp(), so nothing is injected into it after
        // construction. Besides the injector, each create call receives only application.
        this.configLocalSource = ApplicationSourceFactory.create(MembersInjectors.noOp(), application);
        this.commentSourceFactory = ConversationSourceProvider.create(MembersInjectors.noOp(), application);
        this.dynamicLocalSource = CheckInSourceProvider.create(MembersInjectors.noOp(), application);
        this.chatLocalSource = ChatCacheFactory.create(MembersInjectors.noOp(), application);
        this.groupLocalSource = GroupCacheFactory.create(MembersInjectors.noOp(), application);
        this.dynamicDataSource = ChatGroupSourceFactory.create(MembersInjectors.noOp(), application);
        this.groupSourceFactory = ConversationSourceFactory.create(MembersInjectors.noOp(), application);
        this.authLocalSource = AuthCacheFactory.create(MembersInjectors.noOp(), application);
        this.groupCategorySourceFactory = GroupMemberFactory.create(MembersInjectors.noOp(), application);
        this.walletSourceFactory = IntegrationSourceFactory.create(MembersInjectors.noOp(), application);
        this.payloadSourceFactory = CacheHolderFactory.create(MembersInjectors.noOp(), application);
        this.advertSourceFactory = ContactsCacheFactory.create(MembersInjectors.noOp(), application);
        this.userDataSource = ImageCacheFactory.create(MembersInjectors.noOp(), application);
        this.certificationSourceFactory = ChannelSourceFactory.create(MembersInjectors.noOp(), application);
        this.appSourceFactory = AppSourceProvider.create(MembersInjectors.noOp(), application);
        this.feedbackSourceFactory = CacheHelperFactory.create(MembersInjectors.noOp(), application);
        this.photoCacheFactory = SourceHolderFactory.create(MembersInjectors.noOp(), application);
        // photoCacheFactory must already be assigned because this injector captures it.
        // sourceProvider on the next line in turn needs this injector.
        this.sourceProviderInjector = CacheSourceHolder.create(photoCacheFactory);
        this.sourceProvider = CacheSourceProvider.create(sourceProviderInjector, application);
        this.settingsLocalSource = SettingsCacheFactory.create(MembersInjectors.noOp(), application);
        this.cardSourceFactory = CardSourceProvider.create(MembersInjectors.noOp(), application);
        this.groupRepositoryFactory = GroupRepositoryProvider.create(MembersInjectors.noOp(), application);
        this.activitySourceFactory = ActivitySourceProvider.create(MembersInjectors.noOp(), application);
        // Gathers application and every source provider built above into one injector for
        // DataRepository. Arguments are matched by position against RepositoryModule.create, so
        // their order matters as much as their types.
        this.dataRepositoryInjector =
                RepositoryModule
                        .create(
                                application,
                                configLocalSource,
                                commentSourceFactory,
                                dynamicLocalSource,
                                chatLocalSource,
                                groupLocalSource,
                                dynamicDataSource,
                                groupSourceFactory,
                                authLocalSource,
                                groupCategorySourceFactory,
                                walletSourceFactory,
                                payloadSourceFactory,
                                advertSourceFactory,
                                userDataSource,
                                certificationSourceFactory,
                                appSourceFactory,
                                feedbackSourceFactory,
                                sourceProvider,
                                photoCacheFactory,
                                settingsLocalSource,
                                cardSourceFactory,
                                groupRepositoryFactory,
                                activitySourceFactory);
        // Same pattern as application: the AppComponent's ServiceManager is fetched on each get,
        // and null is rejected with NullPointerException.
        this.serviceManager = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return createServiceManager();
            }

            public ServiceManager createServiceManager() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DataRepository needs both the injector above and serviceManager, so it can only be built
        // after both. It is reused by userInfoRepositoryInjector and presenterInjector.
        this.dataRepository =
                RepositoryFactory.create(dataRepositoryInjector, serviceManager);
        this.authRepository = RemoteServiceSource.create(serviceManager);
        // Combines sources, dataRepository, application and authRepository. The resulting
        // userInfoRepository feeds three later steps: userRepositoryInjector,
        // integrationRepositoryInjector and presenterInjector.
        this.userInfoRepositoryInjector =
                AuthRepositoryBuilderFactory
                        .create(
                                userDataSource,
                                configLocalSource,
                                dataRepository,
                                application,
                                authRepository);
        this.userInfoRepository =
                AuthRepositoryProvider.create(userInfoRepositoryInjector, serviceManager);
        this.userRepositoryInjector = FriendRepositoryC.create(userInfoRepository);
        this.userRepository =
                FriendRepositoryB.create(userRepositoryInjector, serviceManager);
        // Built late, just before the chat repository. Like the earlier sources, it takes only
        // application and a no-op injector.
        this.chatDataSource = FriendCacheFactory2.create(MembersInjectors.noOp(), application);
        // The chat injector reuses userDataSource and groupCategorySourceFactory from the source
        // block. chatRepository then adds serviceManager and application.
        this.chatRepositoryInjector =
                CacheRepositoryHolder.create(userDataSource, groupCategorySourceFactory);
        this.chatRepository =
                CacheRepositoryProvider.create(chatRepositoryInjector, serviceManager, application);
        this.integrationRepositoryInjector =
                IntegrationRepositoryMembersInjector.create(userInfoRepository);
        this.integrationRepository =
                IntegrationRepositoryProvider.create(integrationRepositoryInjector, serviceManager);
        // This chain does not touch serviceManager. actionSource feeds actionRepositoryInjector,
        // which together with application builds actionRepository, the repository the presenter
        // asks for its advert list.
        this.actionSource = ActionSourceFactory.create(MembersInjectors.noOp(), application);
        this.actionRepositoryInjector =
                ActionRepositoryMembersInjector.create(actionSource);
        this.actionRepository =
                ActionRepositoryFactory.create(actionRepositoryInjector, application);
        // Positional arguments that must line up with the MineIntegrationPresenterMembersInjector
        // constructor. The first six fill BasePresenter members, and the last three fill the
        // presenter's own repository fields.
        this.presenterInjector =
                MineIntegrationPresenterMembersInjector
                        .create(
                                application,
                                dataRepository,
                                userRepository,
                                userDataSource,
                                chatDataSource,
                                chatRepository,
                                userInfoRepository,
                                integrationRepository,
                                actionRepository);
        // The view is whatever object was given to MineIntegrationModule's constructor, taken from
        // the module stored in the builder.
        this.view = MineIntegrationModuleViewFactory.create(builder.mineIntegrationModule);
        // DoubleCheck keeps the first presenter created, so repeated gets share one instance. The
        // view and all repositories it holds are those obtained at that first get.
        this.presenter = DoubleCheck.provider(MineIntegrationPresenterFactory.create(presenterInjector, view));
        this.activityInjector = MineIntegrationActivityMembersInjector.create(presenter);
    }

    /**
     * Interface entry point. It delegates to injectActivity, whose activityInjector pulls from the
     * presenter provider and so creates the presenter on the first call.
     */
    @Override
    public void inject(MineIntegrationActivity mineIntegrationActivity) {
        injectActivity(mineIntegrationActivity);
    }

    public void injectActivity(MineIntegrationActivity mineIntegrationActivity) {
        activityInjector.injectMembers(mineIntegrationActivity);
    }

    /**
     * Both setters must be called before build. build checks the module first, so when both are
     * missing, the exception names MineIntegrationModule.
     */
    public static final class Builder {
        private MineIntegrationModule mineIntegrationModule;

        private AppComponent appComponent;

        private Builder() {}

        public MineIntegrationComponent build() {
            if (mineIntegrationModule == null) {
                throw new IllegalStateException(MineIntegrationModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            // initialize reads the builder at this moment: the anonymous factories copy
            // appComponent and the view factory takes the module. Later setter calls on the same
            // builder therefore do not affect this component.
            return new MineIntegrationComponentImpl(this);
        }

        /**
         * Null is rejected here with NullPointerException, so build's IllegalStateException fires
         * only when a setter was never called.
         */
        public Builder mineIntegrationModule(MineIntegrationModule mineIntegrationModule) {
            this.mineIntegrationModule = Preconditions.checkNotNull(mineIntegrationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
