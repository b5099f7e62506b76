/*
 * Builds the dependency graph for the at-user list screen with Dagger providers and injects it
 * into AtUserActivity. A caller gets a Builder, sets an AtUserModule and an AppComponent, and
 * calls build, which checks that both are present and then runs initialize once. initialize turns
 * the AppComponent's Application and ServiceManager into providers and builds the local cache and
 * source factories from the Application. It feeds those into the repository injectors and
 * factories, then into the AtUserPresenter and the activity's members injector. Every provider
 * lives in a field and is shared by all later inject calls on the same instance.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.local.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.local.AppSourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.local.AuthCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.local.CacheHelperFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.local.CacheHolderFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CardSourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ChatCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ContactsCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceProvider_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.local.GroupCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryProvider_Factory;
import com.evratix.thinksnsplus.data.source.local.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ImageCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsCacheFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.local.SourceHolderFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.StarFriendSource;
import com.evratix.thinksnsplus.data.source.local.StarFriendSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.FriendRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AtUserListComponent by assembling the provider graph in initialize. No provider here
 * is wrapped in a caching provider, so whether a get call reuses an object is up to each factory.
 */
public final class AtUserListComponentImpl implements AtUserListComponent {
    /**
     * Each provider field is assigned once, in initialize. Later fields are built from earlier
     * ones, so the order of assignments there is what keeps the graph complete.
     */
    private Provider<Application> application;
    private Provider<ApplicationSourceFactory> applicationSourceFactoryProvider;
    private Provider<ConversationSourceProvider> conversationSourceProviderProvider;
    private Provider<DynamicLocalSource> dynamicLocalSourceProvider;
    private Provider<ChatCacheFactory> chatCacheFactoryProvider;
    private Provider<GroupCacheFactory> groupCacheFactoryProvider;
    private Provider<ChatGroupSourceFactory> chatGroupSourceFactoryProvider;
    private Provider<ConversationSourceFactory> conversationSourceFactoryProvider;
    private Provider<AuthCacheFactory> authCacheFactoryProvider;
    private Provider<GroupCategorySourceFactory> groupCategorySourceFactoryProvider;
    private Provider<IntegrationSourceFactory> integrationSourceFactoryProvider;
    private Provider<CacheHolderFactory> cacheHolderFactoryProvider;
    private Provider<ContactsCacheFactory> contactsCacheFactoryProvider;
    private Provider<ImageCacheFactory> imageCacheFactoryProvider;
    private Provider<ChannelSourceFactory> channelSourceFactoryProvider;
    private Provider<AppSourceProvider> appSourceProviderProvider;
    private Provider<CacheHelperFactory> cacheHelperFactoryProvider;
    private Provider<SourceHolderFactory> sourceHolderFactoryProvider;
    /**
     * A members injector holds the field-injection step for one type. It is passed to that type's
     * factory, which in Dagger applies it to each instance it builds.
     */
    private MembersInjector<CacheSourceHolder> cacheSourceHolderMembersInjector;
    private Provider<CacheSourceHolder> cacheSourceHolderProvider;
    private Provider<SettingsCacheFactory> settingsCacheFactoryProvider;
    private Provider<CardSourceProvider> cardSourceProviderProvider;
    private Provider<GroupRepositoryProvider> groupRepositoryProviderProvider;
    private Provider<ActivitySourceProvider> activitySourceProviderProvider;
    private MembersInjector<DataRepository> repositoryMembersInjector;
    private Provider<DataRepository> repository;
    private Provider<ChatDataSource> chatDataSourceProvider;
    private MembersInjector<FriendRepository> friendRepositoryMembersInjector;
    private Provider<FriendRepository> friendRepositoryProvider;
    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<StarFriendSource> starFriendSourceProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    /**
     * Taken from the AppComponent, like application; the remote repository factories below take it
     * as their constructor input.
     */
    private Provider<ServiceManager> serviceManager;
    private MembersInjector<AtUserPresenter> presenterMembersInjector;
    /**
     * Supplied by AtUserModule, so the presenter gets whatever view the module was built with.
     */
    private Provider<AtUserContract.View> viewProvider;
    private Provider<AtUserPresenter> presenterProvider;
    private MembersInjector<AtUserActivity> activityMembersInjector;

    private AtUserListComponentImpl(Builder builder) {
        // Only build reaches this constructor, and build has already rejected a missing module or
        // AppComponent. The assert adds a null check only when the JVM runs with assertions
        // enabled.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The Builder constructor is private, so every instance starts from this method.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call captures the provider objects it gets at that moment,
     * so every field must be assigned before it is passed on. For example, serviceManager is set
     * before repository, and userInfoRepositoryProvider before the friend repository injector that
     * needs it.
     */
    private void initialize(final Builder builder) {
        // Adapts the AppComponent into a Provider. The component is read from the builder once,
        // and the Application is fetched again on every get.
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return getApplication();
            }

            public Application getApplication() {
                // If AppComponent.Application() returns null, this throws a NullPointerException
                // with this message instead of letting the null spread into the graph.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }

        };
        // Each of these local sources is built from the Application alone, with a no-op members
        // injector because nothing is field-injected into them.
        this.applicationSourceFactoryProvider = ApplicationSourceFactory_Factory.create(MembersInjectors.noOp(), application);
        this.conversationSourceProviderProvider = ConversationSourceProvider_Factory.create(MembersInjectors.noOp(), application);
        this.dynamicLocalSourceProvider = DynamicLocalSource_Factory.create(MembersInjectors.noOp(), application);
        this.chatCacheFactoryProvider = ChatCacheFactory_Factory.create(MembersInjectors.noOp(), application);
        this.groupCacheFactoryProvider = GroupCacheFactory_Factory.create(MembersInjectors.noOp(), application);
        this.chatGroupSourceFactoryProvider = ChatGroupSourceFactory_Factory.create(MembersInjectors.noOp(), application);
        this.conversationSourceFactoryProvider = ConversationSourceFactory_Factory.create(MembersInjectors.noOp(), application);
        this.authCacheFactoryProvider = AuthCacheFactory_Factory.create(MembersInjectors.noOp(), application);
        this.groupCategorySourceFactoryProvider = GroupCategorySourceFactory_Factory.create(MembersInjectors.noOp(), application);
        this.integrationSourceFactoryProvider = IntegrationSourceFactory_Factory.create(MembersInjectors.noOp(), application);
        this.cacheHolderFactoryProvider = CacheHolderFactory_Factory.create(MembersInjectors.noOp(), application);
        this.contactsCacheFactoryProvider = ContactsCacheFactory_Factory.create(MembersInjectors.noOp(), application);
        this.imageCacheFactoryProvider = ImageCacheFactory_Factory.create(MembersInjectors.noOp(), application);
        this.channelSourceFactoryProvider = ChannelSourceFactory_Factory.create(MembersInjectors.noOp(), application);
        this.appSourceProviderProvider = AppSourceProvider_Factory.create(MembersInjectors.noOp(), application);
        this.cacheHelperFactoryProvider = CacheHelperFactory_Factory.create(MembersInjectors.noOp(), application);
        this.sourceHolderFactoryProvider = SourceHolderFactory_Factory.create(MembersInjectors.noOp(), application);
        // CacheSourceHolder is the one local source here with a real members injector, which gives
        // it a SourceHolderFactory provider, so sourceHolderFactoryProvider must exist first.
        this.cacheSourceHolderMembersInjector = CacheSourceHolder_MembersInjector.create(sourceHolderFactoryProvider);
        this.cacheSourceHolderProvider = CacheSourceHolder_Factory.create(cacheSourceHolderMembersInjector, application);
        this.settingsCacheFactoryProvider = SettingsCacheFactory_Factory.create(MembersInjectors.noOp(), application);
        this.cardSourceProviderProvider = CardSourceProvider_Factory.create(MembersInjectors.noOp(), application);
        this.groupRepositoryProviderProvider = GroupRepositoryProvider_Factory.create(MembersInjectors.noOp(), application);
        this.activitySourceProviderProvider = ActivitySourceProvider_Factory.create(MembersInjectors.noOp(), application);
        // DataRepository gets the Application and every local source built above through field
        // injection. Its factory only needs serviceManager, which is wired in at repository below.
        this.repositoryMembersInjector = DataRepository_MembersInjector.create(application, applicationSourceFactoryProvider, conversationSourceProviderProvider, dynamicLocalSourceProvider, chatCacheFactoryProvider, groupCacheFactoryProvider, chatGroupSourceFactoryProvider, conversationSourceFactoryProvider, authCacheFactoryProvider, groupCategorySourceFactoryProvider, integrationSourceFactoryProvider, cacheHolderFactoryProvider, contactsCacheFactoryProvider, imageCacheFactoryProvider, channelSourceFactoryProvider, appSourceProviderProvider, cacheHelperFactoryProvider, cacheSourceHolderProvider, sourceHolderFactoryProvider, settingsCacheFactoryProvider, cardSourceProviderProvider, groupRepositoryProviderProvider, activitySourceProviderProvider);
        // Same adapter as application, and it requires a non-null ServiceManager on every get.
        this.serviceManager = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return getServiceManager();
            }

            public ServiceManager getServiceManager() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }

        };
        // The shared DataRepository provider, reused by the UserInfoRepository injector and by the
        // presenter injector.
        this.repository = DataRepository_Factory.create(repositoryMembersInjector, serviceManager);
        this.chatDataSourceProvider = ChatDataSource_Factory.create(MembersInjectors.noOp(), application);
        // ChatRepository gets two local factories by field injection, and the ServiceManager and
        // Application through its factory.
        this.chatRepositoryMembersInjector = ChatRepository_MembersInjector.create(imageCacheFactoryProvider, groupCategorySourceFactoryProvider);
        this.chatRepositoryProvider = ChatRepository_Factory.create(chatRepositoryMembersInjector, serviceManager, application);
        this.starFriendSourceProvider = StarFriendSource_Factory.create(MembersInjectors.noOp(), application);
        // AuthRepository needs only the ServiceManager, and the UserInfoRepository injector
        // consumes it.
        this.authRepositoryProvider = AuthRepository_Factory.create(serviceManager);
        // UserInfoRepository depends on repository and authRepositoryProvider, so both are built
        // before this line.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(imageCacheFactoryProvider, applicationSourceFactoryProvider, repository, application, authRepositoryProvider);
        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManager);
        // FriendRepository is field-injected with a UserInfoRepository provider. That is why it
        // comes after the user info wiring, not next to repository as the field order would
        // suggest.
        this.friendRepositoryMembersInjector = FriendRepository_MembersInjector.create(userInfoRepositoryProvider);
        this.friendRepositoryProvider = FriendRepository_Factory.create(friendRepositoryMembersInjector, serviceManager);
        // Gathers the Application, the data, friend, chat and user info repositories, the image
        // cache factory, the chat data source and the star friend source for field injection into
        // the presenter.
        this.presenterMembersInjector = AtUserPresenter_MembersInjector.create(application, repository, friendRepositoryProvider, imageCacheFactoryProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider, starFriendSourceProvider);
        this.viewProvider = AtUserModule_ProvideViewFactory.create(builder.module);
        // The presenter factory combines the view from the module with the field injection above
        // to give a fully wired AtUserPresenter.
        this.presenterProvider = AtUserPresenter_Factory.create(presenterMembersInjector, viewProvider);
        // The last link. Injecting an activity hands it to this injector, which gets its presenter
        // from presenterProvider.
        this.activityMembersInjector = AtUserActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(Object o) {
        // Accepts any object but casts it to AtUserActivity, so passing anything else throws
        // ClassCastException.
        injectActivity((AtUserActivity) o);
    }

    public void injectActivity(AtUserActivity activity) {
        // Each call reuses the providers built in initialize, so one component instance can inject
        // several activities.
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the two required inputs until build. Both setters return the builder so calls can be
     * chained.
     */
    public static final class Builder {
        private AtUserModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public AtUserListComponent build() {
            // Both inputs are required. The module is checked before the AppComponent, and the
            // first missing one is named by its canonical class name in an IllegalStateException.
            if (module == null) {
                throw new IllegalStateException(AtUserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new AtUserListComponentImpl(this);
        }

        public Builder setModule(AtUserModule module) {
            // Passing null fails here with a NullPointerException instead of waiting for build's
            // missing-module error.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent appComponent) {
            // Same immediate null check for the AppComponent, whose Application and ServiceManager
            // back the whole graph.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
