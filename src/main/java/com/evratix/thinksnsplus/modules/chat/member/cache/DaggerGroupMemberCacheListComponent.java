/*
 * Wires the group-member cache list screen with Dagger. The Builder takes a
 * GroupMemberCacheListModule and a parent AppComponent, and initialize turns them into Provider
 * and MembersInjector objects once per component. The Application and ServiceManager come from the
 * parent component, and the local sources are built from the Application. These sources feed the
 * data, auth, user-info, user, chat and group repositories, which join the module's view provider
 * to produce the presenter. Injecting a GroupMemberCacheListActivity hands it that presenter, and
 * only one presenter is held per component instance.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.api.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.api.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.api.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.api.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.api.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.api.FriendGroupFactory;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.api.StarFriendFactory;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.api.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.api.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.api.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.api.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.api.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.api.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.api.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.FriendCacheFactory2;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.DataCacheFactory;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.api.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.api.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryCreator;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryProviderFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryB;
import com.evratix.thinksnsplus.data.source.repository.FriendRepositoryC;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule_ProvideDataRepositoryFactory;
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
 * Implements GroupMemberCacheListComponent. An instance can only be made through Builder.build,
 * and all wiring is done once in the constructor, so later inject calls reuse the same providers.
 */
public final class DaggerGroupMemberCacheListComponent implements GroupMemberCacheListComponent {
    /**
     * Passed to the data, auth, user-info, user, chat and group repository providers in
     * initialize.
     */
    private Provider<com.evratix.thinksnsplus.data.source.remote.ServiceManager> serviceManagerProvider;

    /**
     * Built by RepositoryFactory from dataRepositoryInjector and the ServiceManager. Both the
     * user-info injector and the presenter injector take it.
     */
    private Provider<com.evratix.thinksnsplus.data.source.repository.DataRepository>
            dataRepositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private MembersInjector<UserInfoRepository>
            userInfoRepositoryInjector;

    private Provider<UserInfoRepository>
            userInfoRepositoryProvider;

    private MembersInjector<UserRepository>
            userRepositoryInjector;

    private Provider<UserRepository>
            userRepositoryProvider;

    private Provider<ChatDataSource>
            chatDataSourceProvider;

    private MembersInjector<ChatRepository>
            chatRepositoryInjector;

    private Provider<ChatRepository>
            chatRepositoryProvider;

    private Provider<DraftLocalSource>
            draftLocalSourceProvider;

    private Provider<StarFriendSource>
            starFriendSourceProvider;

    private Provider<FriendGroupSource>
            friendGroupSourceProvider;

    private MembersInjector<GroupRepository>
            groupRepositoryInjector;

    private Provider<GroupRepository>
            groupRepositoryProvider;

    private MembersInjector<GroupMemberCacheListPresenter>
            groupMemberCacheListPresenterInjector;

    private Provider<GroupMemberCacheListContract.View>
            groupMemberCacheListViewProvider;

    private Provider<GroupMemberCacheListPresenter>
            groupMemberCacheListPresenterProvider;

    /**
     * Injects the activity's members through the memoised presenter provider. Both inject and
     * injectActivity go through it.
     */
    private MembersInjector<GroupMemberCacheListActivity>
            injectorActivity;

    /**
     * Supplies the Application to the local source providers, the data repository injector, the
     * user-info injector, the chat repository provider and the presenter injector.
     */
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

    private MembersInjector<SourceProviderFactory>
            sourceProviderFactoryInjector;

    private Provider<SourceProviderFactory> sourceProviderFactoryProvider;

    private Provider<SettingsLocalSource> settingsLocalSourceProvider;

    private Provider<CardSourceFactory> cardSourceFactoryProvider;

    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

    private MembersInjector<com.evratix.thinksnsplus.data.source.repository.DataRepository>
            dataRepositoryInjector;

    /**
     * Casts to GroupMemberCacheListActivity, so passing any other type fails with
     * ClassCastException before any injection happens.
     */
    @Override
    public void inject(Object instance) {
        injectActivity((GroupMemberCacheListActivity) instance);
    }

    /**
     * Private, so Builder.build, which checks both required parts, is the only way to get an
     * instance. The provider fields are assigned only in initialize.
     */
    private DaggerGroupMemberCacheListComponent(Builder builder) {
        // The assert runs only with JVM assertions enabled. build always passes its own Builder,
        // so the value is non-null on that path.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a fresh Builder. Both appModule and appComponent must be set on it before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the providers in dependency order. Each create call reads the field values at that
     * moment, so moving a line above a provider it takes would hand it a field that is still null.
     */
    private void initialize(final Builder builder) {
        // An anonymous Factory that keeps the parent component and reads Application again on each
        // get(), without caching it.
        this.applicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Preconditions.checkNotNull throws a NullPointerException with this
                        // message if the parent component's Application() returns null.
                        return Preconditions.checkNotNull(
                                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each of these local sources is made from a no-op members injector plus the Application
        // provider. None of them gets field injection, and the Application is the only input they
        // are given.
        this.configLocalSourceProvider = ApplicationSourceFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.commentSourceFactoryProvider = ConversationSourceProvider.create(MembersInjectors
                .noOp(), applicationProvider);

        this.dynamicLocalSourceProvider = CheckInSourceProvider.create(MembersInjectors
                .noOp(), applicationProvider);

        this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.noOp
                (), applicationProvider);

        this.groupLocalSourceProvider = GroupCacheFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.dynamicDataSourceProvider = ChatGroupSourceFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.groupSourceFactoryProvider = ConversationSourceFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.noOp
                (), applicationProvider);

        this.groupCategorySourceFactoryProvider = GroupMemberFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.walletSourceFactoryProvider = IntegrationSourceFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.payloadSourceFactoryProvider = CacheHolderFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.advertSourceFactoryProvider = ContactsCacheFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.userDataSourceProvider = ImageCacheFactory.create(MembersInjectors.noOp
                (), applicationProvider);

        this.certificationSourceFactoryProvider = ChannelSourceFactory.create(
                MembersInjectors.noOp(), applicationProvider);

        this.appSourceFactoryProvider = AppSourceProvider.create(MembersInjectors.noOp
                (), applicationProvider);

        this.feedbackSourceFactoryProvider = CacheHelperFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.photoCacheFactoryProvider = SourceHolderFactory.create(MembersInjectors.noOp
                (), applicationProvider);

        // Unlike the sources above, SourceProviderFactory gets a real members injector. That
        // injector is built on photoCacheFactoryProvider, so photoCacheFactoryProvider must be
        // assigned first.
        this.sourceProviderFactoryInjector =
                CacheSourceHolder.create(photoCacheFactoryProvider);

        // Pairs that injector with the Application provider. The result goes to the data
        // repository injector below, next to photoCacheFactoryProvider itself.
        this.sourceProviderFactoryProvider = CacheSourceProvider.create(
                sourceProviderFactoryInjector, applicationProvider);

        this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.noOp
                (), applicationProvider);

        this.cardSourceFactoryProvider = CardSourceProvider.create(MembersInjectors.noOp
                (), applicationProvider);

        this.groupRepositoryFactoryProvider = GroupRepositoryProvider.create(
                MembersInjectors.noOp(), applicationProvider);

        this.activitySourceFactoryProvider = ActivitySourceProvider.create(MembersInjectors
                .noOp(), applicationProvider);

        // Takes the Application and every local source provider assigned above, so it must follow
        // the last of them, activitySourceFactoryProvider. RepositoryFactory uses the resulting
        // injector for the data repository.
        this.dataRepositoryInjector = RepositoryModule_ProvideDataRepositoryFactory
                .create(applicationProvider, configLocalSourceProvider,
                        commentSourceFactoryProvider, dynamicLocalSourceProvider ,
                        chatLocalSourceProvider , groupLocalSourceProvider,
                        dynamicDataSourceProvider, groupSourceFactoryProvider,
                        authLocalSourceProvider ,groupCategorySourceFactoryProvider,
                        walletSourceFactoryProvider , payloadSourceFactoryProvider,
                        advertSourceFactoryProvider , userDataSourceProvider,
                        certificationSourceFactoryProvider , appSourceFactoryProvider,
                        feedbackSourceFactoryProvider , sourceProviderFactoryProvider,
                        photoCacheFactoryProvider , settingsLocalSourceProvider,
                        cardSourceFactoryProvider , groupRepositoryFactoryProvider,
                        activitySourceFactoryProvider);

        // Fetched from the parent component on each get(). It is assigned before
        // dataRepositoryProvider and every later provider that takes it.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs both dataRepositoryInjector and serviceManagerProvider, which is why it comes
        // after the ServiceManager factory.
        this.dataRepositoryProvider = RepositoryFactory.create(dataRepositoryInjector, serviceManagerProvider);

        // The auth repository is built from the ServiceManager provider alone.
        this.authRepositoryProvider = RemoteServiceSource.create(serviceManagerProvider);

        // The user-info injector takes the data and auth repository providers, so it has to come
        // after both.
        this.userInfoRepositoryInjector = AuthRepositoryBuilderFactory.create(userDataSourceProvider, configLocalSourceProvider,
                dataRepositoryProvider, applicationProvider, authRepositoryProvider );

        // The provider combines that injector with the ServiceManager. The user repository chain
        // and the presenter injector both depend on the result.
        this.userInfoRepositoryProvider = AuthRepositoryProvider.create(
                userInfoRepositoryInjector, serviceManagerProvider);


        // The user repository injector is built from userInfoRepositoryProvider, and its provider
        // then adds the ServiceManager.
        this.userRepositoryInjector = FriendRepositoryC.create(
                userInfoRepositoryProvider);

        this.userRepositoryProvider = FriendRepositoryB.create(
                userRepositoryInjector, serviceManagerProvider);

        // Only the presenter injector takes this Application-only source.
        this.chatDataSourceProvider = FriendCacheFactory2.create(MembersInjectors
                .noOp(), applicationProvider);

        // The chat repository injector reuses two of the local sources from above. Its provider
        // then adds the ServiceManager and Application.
        this.chatRepositoryInjector = CacheRepositoryHolder.create(userDataSourceProvider,groupCategorySourceFactoryProvider);

        this.chatRepositoryProvider = CacheRepositoryProvider.create(chatRepositoryInjector, serviceManagerProvider,
                applicationProvider);

        // draftLocalSourceProvider and starFriendSourceProvider feed both the group repository
        // injector and the presenter injector. friendGroupSourceProvider feeds only the group
        // repository injector.
        this.draftLocalSourceProvider = DataCacheFactory.create(MembersInjectors.noOp
                (), applicationProvider);

        this.starFriendSourceProvider = StarFriendFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        this.friendGroupSourceProvider = FriendGroupFactory.create(MembersInjectors
                .noOp(), applicationProvider);

        // authRepositoryProvider and userInfoRepositoryProvider are both assigned above, which this
        // injector requires.
        this.groupRepositoryInjector = GroupRepositoryCreator.create(authRepositoryProvider, userInfoRepositoryProvider,
                userDataSourceProvider, draftLocalSourceProvider, starFriendSourceProvider ,friendGroupSourceProvider);

        // The group repository provider pairs its injector with the ServiceManager.
        this.groupRepositoryProvider = GroupRepositoryProviderFactory.create(
                groupRepositoryInjector, serviceManagerProvider);


        // Collects every repository and source that the presenter's @Inject fields need. It must
        // follow the group repository provider, the last of those inputs to be assigned.
        this.groupMemberCacheListPresenterInjector = GroupMemberCacheListPresenterMembersInjector.create(applicationProvider,
                dataRepositoryProvider,userRepositoryProvider,userDataSourceProvider,chatDataSourceProvider, chatRepositoryProvider
                ,userInfoRepositoryProvider,groupRepositoryProvider,draftLocalSourceProvider,starFriendSourceProvider);

        // The view comes from the module given to the Builder. build has already rejected a null
        // appModule, so builder.appModule is set here.
        this.groupMemberCacheListViewProvider = GroupMemberCacheListModule_GroupMemberCacheListViewFactory.create(builder.appModule);

        // DoubleCheck memoises the factory. The first get() constructs and injects the presenter,
        // and every later get() on this component returns that same instance.
        this.groupMemberCacheListPresenterProvider = DoubleCheck.provider(GroupMemberCacheListPresenter_Factory.
                create(groupMemberCacheListPresenterInjector, groupMemberCacheListViewProvider));

        // Assigned last because it needs the memoised presenter provider.
        this.injectorActivity = GroupMemberCacheListActivity_MembersInjector.create(groupMemberCacheListPresenterProvider);


    }

    /**
     * Sets the activity's injected members. The presenter comes from the memoised provider, so
     * repeated calls on one component share one presenter.
     */
    public void injectActivity(GroupMemberCacheListActivity groupMemberCacheListActivity) {
        injectorActivity.injectMembers(groupMemberCacheListActivity);
    }

    /**
     * Collects the two required parts. Each setter rejects null immediately, and build rejects any
     * part that was never set.
     */
    public static final class Builder {
        private GroupMemberCacheListModule appModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing part. appModule is checked first, so a
         * builder with neither part set reports the module.
         */
        public GroupMemberCacheListComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(GroupMemberCacheListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGroupMemberCacheListComponent(this);
        }


        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
         * here rather than in build.
         */
        public Builder appModule(GroupMemberCacheListModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }


        /**
         * Applies the same null rule, and returns this so the calls can be chained.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
