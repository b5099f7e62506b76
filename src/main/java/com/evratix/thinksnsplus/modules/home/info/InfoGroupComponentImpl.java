/*
 * Builds the object graph for the info group screen and uses it to put a presenter into an
 * InfoGroupFragment. A builder collects an InfoGroupModule and an AppComponent, and both must be
 * set before build. The private constructor then runs initialize, which chains providers in a
 * fixed order. The application and service manager come from the AppComponent and feed the local
 * sources, the repositories and the action repository. Those feed the presenter's members injector
 * and then a memoizing presenter provider. That provider feeds the fragment injector, which
 * injectFragment and inject call for each fragment.
 */
package com.evratix.thinksnsplus.modules.home.info;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ActionRepository;
import com.evratix.thinksnsplus.data.source.api.ActionRepositoryFactory;
import com.evratix.thinksnsplus.data.source.api.ActionRepositoryMembersInjectorFactory;
import com.evratix.thinksnsplus.data.source.api.ActionSource;
import com.evratix.thinksnsplus.data.source.api.ActionSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory;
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
import com.evratix.thinksnsplus.data.source.api.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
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
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryB;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryC;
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

public final class InfoGroupComponentImpl implements InfoGroupComponent {
    /**
     * Last link of the chain built in initialize. It only sets the fragment's presenter field,
     * taking the value from presenterProvider.
     */
    private MembersInjector<InfoGroupFragment> fragmentMembersInjector;

    /**
     * Wrapped in DoubleCheck, so every fragment injected through one component instance gets the
     * same presenter.
     */
    private Provider<InfoGroupPresenter> presenterProvider;
    private Provider<InfoGroupContract.View> viewProvider;
    private MembersInjector<InfoGroupPresenter> infoGroupPresenterMembersInjector;
    private Provider<ActionRepository> actionRepositoryProvider;
    private MembersInjector<ActionRepository> actionRepositoryMembersInjector;
    private Provider<ActionSource> actionSourceProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
    private Provider<ChatDataSource> chatDataSourceProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<DataRepository> repositoryProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;
    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;
    private Provider<CardSourceFactory> cardSourceFactoryProvider;
    private Provider<SettingsLocalSource> settingsLocalSourceProvider;
    private Provider<SourceProviderFactory> sourceProviderFactoryProvider;
    private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;
    private Provider<PhotoCacheFactory> photoCacheFactoryProvider;
    private Provider<FeedbackSourceFactory> feedbackSourceFactoryProvider;
    private Provider<AppSourceFactory> appSourceFactoryProvider;
    private Provider<CertificationSourceFactory> certificationSourceFactoryProvider;
    private Provider<UserDataSource> userDataSourceProvider;
    private Provider<AdvertSourceFactory> advertSourceFactoryProvider;
    private Provider<PayloadSourceFactory> payloadSourceFactoryProvider;
    private Provider<WalletSourceFactory> walletSourceFactoryProvider;
    private Provider<GroupCategorySourceFactory> groupCategorySourceFactoryProvider;
    private Provider<AuthLocalSource> authLocalSourceProvider;
    private Provider<GroupSourceFactory> groupSourceFactoryProvider;
    private Provider<DynamicDataSource> dynamicDataSourceProvider;
    private Provider<GroupLocalSource> groupLocalSourceProvider;
    private Provider<ChatLocalSource> chatLocalSourceProvider;
    private Provider<DynamicLocalSource> dynamicLocalSourceProvider;
    private Provider<CommentSourceFactory> commentSourceFactoryProvider;
    private Provider<ConfigLocalSource> configLocalSourceProvider;
    private Provider<Application> applicationProvider;

    /**
     * Casts without checking, so any target that is not an InfoGroupFragment throws
     * ClassCastException before anything is injected.
     */
    @Override
    public void inject(Object target) {
        injectFragment((InfoGroupFragment) target);
    }

    /**
     * Reached only from InfoGroupComponentBuilder.build, which has already rejected a missing
     * module or AppComponent. The assert runs only when assertions are enabled.
     */
    private InfoGroupComponentImpl(InfoGroupComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a fresh, empty builder. The module and AppComponent must both be set on it
     * before build succeeds.
     */
    public static InfoGroupComponentBuilder newBuilder() {
        return new InfoGroupComponentBuilder();
    }

    /**
     * Order matters here. Each create call receives the current value of a field, so a provider
     * must be assigned before any line that passes it on. Moving a line above the one that assigns
     * its input would hand over null.
     */
    private void initialize(final InfoGroupComponentBuilder builder) {
        // Reads builder.appComponent once, when this factory is constructed. Each get() then asks
        // the AppComponent for the Application again, and throws NullPointerException with the
        // given message if it returns null.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return getApplication();
            }

            public Application getApplication() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each of these sources is built from the application alone, with a no-op members
        // injector. They therefore need nothing but applicationProvider to exist first.
        this.configLocalSourceProvider = ApplicationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentSourceFactoryProvider = ConversationSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.dynamicLocalSourceProvider = CheckInSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupLocalSourceProvider = GroupCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.dynamicDataSourceProvider = ChatGroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupSourceFactoryProvider = ConversationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupCategorySourceFactoryProvider = GroupMemberFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.walletSourceFactoryProvider = IntegrationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.payloadSourceFactoryProvider = CacheHolderFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.advertSourceFactoryProvider = ContactsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.userDataSourceProvider = ImageCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.certificationSourceFactoryProvider = ChannelSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.appSourceFactoryProvider = AppSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.feedbackSourceFactoryProvider = CacheHelperFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.photoCacheFactoryProvider = SourceHolderFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Needs photoCacheFactoryProvider, assigned on the line above. The resulting injector is
        // then used by the next line, so these three lines must stay in this order.
        this.sourceProviderFactoryMembersInjector = CacheSourceHolder.create(photoCacheFactoryProvider);
        this.sourceProviderFactoryProvider = CacheSourceProvider.create(sourceProviderFactoryMembersInjector, applicationProvider);
        this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.cardSourceFactoryProvider = CardSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.groupRepositoryFactoryProvider = GroupRepositoryProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.activitySourceFactoryProvider = ActivitySourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        // Receives the application and every provider created above it. All of them must already
        // be assigned, which is why this step comes after the whole block of local sources.
        this.dataRepositoryMembersInjector =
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
        // Same pattern as applicationProvider: it keeps the AppComponent and checks each
        // serviceManager() result for null on every get().
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return getServiceManager();
            }

            public ServiceManager getServiceManager() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Joins the large members injector with the service manager. This is the first provider
        // that needs both the local sources and the remote side.
        this.repositoryProvider = RepositoryFactory.create(dataRepositoryMembersInjector, serviceManagerProvider);
        this.authRepositoryProvider = RemoteServiceSource.create(serviceManagerProvider);
        // Depends on repositoryProvider and authRepositoryProvider, so it must come after both are
        // assigned.
        this.userInfoRepositoryMembersInjector =
            AuthRepositoryBuilderFactory.create(
                userDataSourceProvider,
                configLocalSourceProvider,
                repositoryProvider,
                applicationProvider,
                authRepositoryProvider);
        // userInfoRepositoryProvider is then passed into the user repository's injector on the
        // next line. That makes the user repository the end of a chain: service manager, user info
        // repository, user repository.
        this.userInfoRepositoryProvider = AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
        this.userRepositoryMembersInjector = FriendRepositoryC.create(userInfoRepositoryProvider);
        this.userRepositoryProvider = FriendRepositoryB.create(userRepositoryMembersInjector, serviceManagerProvider);
        this.chatDataSourceProvider = FriendCacheFactory2.create(MembersInjectors.noOp(), applicationProvider);
        // Reuses userDataSourceProvider and groupCategorySourceFactoryProvider from the
        // local-source block. The chat repository therefore shares those providers with the data
        // repository's injector.
        this.chatRepositoryMembersInjector = CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);
        this.chatRepositoryProvider = CacheRepositoryProvider.create(chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
        // The action repository chain uses only the application: source, then members injector,
        // then repository. Its result ends up in the presenter's advertDataSource field.
        this.actionSourceProvider = ActionSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.actionRepositoryMembersInjector = ActionRepositoryMembersInjectorFactory.create(actionSourceProvider);
        this.actionRepositoryProvider = ActionRepositoryFactory.create(actionRepositoryMembersInjector, applicationProvider);
        // Collects everything the presenter and its base class need. It must follow the assignment
        // of all seven providers it is given.
        this.infoGroupPresenterMembersInjector =
            PresenterMembersInjector.create(
                applicationProvider,
                repositoryProvider,
                userRepositoryProvider,
                userDataSourceProvider,
                chatDataSourceProvider,
                chatRepositoryProvider,
                actionRepositoryProvider);
        // The view comes straight from the module passed to the builder. ViewFactory throws if
        // that module returns a null view.
        this.viewProvider = ViewFactory.create(builder.module);
        // DoubleCheck caches the first presenter that PresenterFactory builds and returns it on
        // later calls. Without it, each injection would construct and inject a new presenter.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(infoGroupPresenterMembersInjector, viewProvider));
        this.fragmentMembersInjector = InfoGroupFragmentMembersInjector.create(presenterProvider);
    }

    /**
     * Calling this twice on one component gives both fragments the same cached presenter instance.
     */
    public void injectFragment(InfoGroupFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Both setters reject null at once with NullPointerException. build reports a setter that was
     * never called with IllegalStateException.
     */
    public static final class InfoGroupComponentBuilder {
        private InfoGroupModule module;

        private AppComponent appComponent;

        private InfoGroupComponentBuilder() {}

        /**
         * Checks the module first. If neither value is set, the message names InfoGroupModule, the
         * canonical class name followed by "must be set". The same builder can be built again,
         * giving a new component over the same module and AppComponent.
         */
        public InfoGroupComponent build() {
            if (module == null) {
                throw new IllegalStateException(InfoGroupModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new InfoGroupComponentImpl(this);
        }

        /**
         * A later call replaces the earlier module. Only the last value set is used by build.
         */
        public InfoGroupComponentBuilder infoGroupModule(InfoGroupModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public InfoGroupComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
