/*
 * Builds the object graph for the chat record screen and injects ChatRecordActivity. A Builder
 * must receive a ChatRecordModule and an AppComponent. build passes them to the private
 * constructor, whose initialize call wires every provider in dependency order. Factories read the
 * Application and ServiceManager from the AppComponent, local sources are built from the
 * application, and repositories are layered on those. The presenter and the activity injector come
 * last. The presenter provider is memoized, so one component hands out one presenter, and inject
 * only delegates to the activity members injector.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.api.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.api.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolderMembersInjector;
import com.evratix.thinksnsplus.data.source.api.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.CheckInSourceProvider;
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
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.CacheRepositoryProvider;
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

public final class DaggerChatRecordComponent implements ChatRecordComponent {

    /**
     * Reads the ServiceManager from the AppComponent and is shared by the data, auth, user info,
     * user and chat repository providers.
     */
    private Provider<ServiceManager> remoteServiceProvider;

    private Provider<CommentSourceFactory> commentSourceProvider;

    private Provider<ConfigLocalSource> configLocalSourceProvider;

    private Provider<DynamicDataSource> dynamicDataSourceProvider;

    private Provider<DynamicLocalSource> dynamicLocalSourceProvider;

    private Provider<ChatLocalSource> chatLocalSourceProvider;

    private Provider<GroupLocalSource> groupLocalSourceProvider;

    private Provider<GroupSourceFactory> groupSourceFactoryProvider;

    private Provider<AuthLocalSource> authLocalSourceProvider;

    private Provider<GroupCategorySourceFactory> groupCategorySourceFactoryProvider;

    private Provider<WalletSourceFactory> walletSourceFactoryProvider;

    private Provider<PayloadSourceFactory> payloadSourceFactoryProvider;

    private Provider<AdvertSourceFactory> advertSourceFactoryProvider;

    /**
     * Built by ImageCacheFactory and reused by the user info and chat repository injectors and by
     * the presenter injector.
     */
    private Provider<UserDataSource> userDataSourceProvider;

    private Provider<CertificationSourceFactory> certificationSourceFactoryProvider;

    private Provider<AppSourceFactory> appSourceFactoryProvider;

    private Provider<FeedbackSourceFactory> feedbackSourceFactoryProvider;

    private Provider<PhotoCacheFactory> photoCacheFactoryProvider;

    /**
     * The only members injector given to a source factory here; the other source factories get
     * MembersInjectors.noOp(), which injects nothing.
     */
    private MembersInjector<CacheSourceHolder> cacheSourceHolderMembersInjector;

    private Provider<CacheSourceHolder> sourceProviderFactoryProvider;

    private Provider<SettingsLocalSource> settingsLocalSourceProvider;

    private Provider<CardSourceFactory> cardSourceFactoryProvider;

    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

    /**
     * Receives the application and every local source provider, and is then handed to the data
     * repository provider.
     */
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private Provider<DataRepository> repositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ChatDataSource> chatDataSourceProvider;

    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

    private Provider<ChatRepository> chatRepositoryProvider;

    private MembersInjector<ChatRecordPresenter> chatRecordPresenterMembersInjector;

    private Provider<ChatRecordContract.View> viewProvider;

    /**
     * Wrapped in DoubleCheck, so every get on this component returns the same presenter instance.
     */
    private Provider<ChatRecordPresenter> chatRecordPresenterProvider;

    private MembersInjector<ChatRecordActivity> chatRecordActivityMembersInjector;

    /**
     * Assigned first in initialize because nearly every other provider is built from it.
     */
    private Provider<Application> applicationProvider;

    private DaggerChatRecordComponent(Builder builder) {
        // Runs only with Java assertions enabled; build already ensures the builder has both
        // required fields set.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The only way to obtain a component, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Must stay first: the create calls below capture the field's current value, so moving
        // this later would hand them null.
        this.applicationProvider =
                new Factory<Application>() {
                    // Copied from the builder once, so this factory keeps its own reference after
                    // initialize.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Asks the AppComponent on every get rather than caching the Application.
                        return provideApplication();
                    }

                    private Application provideApplication() {
                        // A null Application throws NullPointerException with this message instead
                        // of passing null on to the sources.
                        return Preconditions.checkNotNull(appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each local source from here on gets a no-op members injector and the application, and
        // none of them depends on another until the cache source holder below.
        this.configLocalSourceProvider =
                ApplicationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.commentSourceProvider =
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

        // Captures photoCacheFactoryProvider, so it has to follow the assignment of that field.
        this.cacheSourceHolderMembersInjector =
                CacheSourceHolderMembersInjector.create(photoCacheFactoryProvider);

        // Takes the injector built just above instead of MembersInjectors.noOp().
        this.sourceProviderFactoryProvider =
                CacheSourceProvider.create(cacheSourceHolderMembersInjector, applicationProvider);

        this.settingsLocalSourceProvider =
                SettingsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.cardSourceFactoryProvider =
                CardSourceProvider.create(MembersInjectors.noOp(), applicationProvider);

        this.groupRepositoryFactoryProvider =
                GroupRepositoryProvider.create(MembersInjectors.noOp(), applicationProvider);

        this.activitySourceFactoryProvider =
                ActivitySourceProvider.create(MembersInjectors.noOp(), applicationProvider);

        // Takes the application and all 22 source providers, so it must come after every one of
        // them. photoCacheFactoryProvider reaches it directly here as well as through the cache
        // source holder.
        this.dataRepositoryMembersInjector =
                RepositoryModule.create(applicationProvider, configLocalSourceProvider, commentSourceProvider, dynamicLocalSourceProvider, chatLocalSourceProvider, groupLocalSourceProvider, dynamicDataSourceProvider, groupSourceFactoryProvider, authLocalSourceProvider, groupCategorySourceFactoryProvider, walletSourceFactoryProvider, payloadSourceFactoryProvider, advertSourceFactoryProvider, userDataSourceProvider, certificationSourceFactoryProvider, appSourceFactoryProvider, feedbackSourceFactoryProvider, sourceProviderFactoryProvider, photoCacheFactoryProvider, settingsLocalSourceProvider, cardSourceFactoryProvider, groupRepositoryFactoryProvider, activitySourceFactoryProvider);

        // Built from the AppComponent like applicationProvider, and must stay ahead of
        // repositoryProvider, its first user.
        this.remoteServiceProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return provideServiceManager();
                    }

                    private ServiceManager provideServiceManager() {
                        // A null ServiceManager throws here with the same message as the
                        // Application check.
                        return Preconditions.checkNotNull(appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Chain: dataRepositoryMembersInjector, then repositoryProvider, then
        // authRepositoryProvider, then userInfoRepositoryMembersInjector, then
        // userInfoRepositoryProvider. Each step needs the one before it.
        this.repositoryProvider =
                RepositoryFactory.create(dataRepositoryMembersInjector, remoteServiceProvider);

        // Depends only on the service manager.
        this.authRepositoryProvider =
                RemoteServiceSource.create(remoteServiceProvider);

        // Also draws on the user data source, config local source and application providers, so
        // all three must already be set.
        this.userInfoRepositoryMembersInjector =
                AuthRepositoryBuilderFactory.create(userDataSourceProvider, configLocalSourceProvider, repositoryProvider, applicationProvider, authRepositoryProvider);

        this.userInfoRepositoryProvider =
                AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, remoteServiceProvider);

        // Builds the user repository's injector on top of the user info repository provider.
        this.userRepositoryMembersInjector =
                FriendRepositoryC.create(userInfoRepositoryProvider);

        this.userRepositoryProvider =
                FriendRepositoryB.create(userRepositoryMembersInjector, remoteServiceProvider);

        // Independent of the repositories; it needs only the application.
        this.chatDataSourceProvider =
                FriendCacheFactory2.create(MembersInjectors.noOp(), applicationProvider);

        // Shares the same user data source and groupCategorySourceFactoryProvider objects used for
        // the data repository.
        this.chatRepositoryMembersInjector =
                CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);

        // Receives the service manager and the application besides its members injector.
        this.chatRepositoryProvider =
                CacheRepositoryProvider.create(chatRepositoryMembersInjector, remoteServiceProvider, applicationProvider);

        // Argument order must match the injector's constructor: application, data repository, user
        // repository, user data source, chat data source, chat repository, user info repository.
        // Swapping two providers of different types would not compile, but the order still carries
        // meaning.
        this.chatRecordPresenterMembersInjector =
                ChatRecordPresenterMembersInjector.create(applicationProvider, repositoryProvider, userRepositoryProvider, userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, userInfoRepositoryProvider);

        // Supplies the ChatRecordContract.View from the module given to the builder, which the
        // presenter constructor receives.
        this.viewProvider =
                ChatRecordModuleViewFactory.create(builder.module);

        // DoubleCheck keeps the first presenter it creates and returns it on later gets. It locks
        // so that concurrent first calls still build only one presenter.
        this.chatRecordPresenterProvider =
                DoubleCheck.provider(ChatRecordPresenterFactory.create(chatRecordPresenterMembersInjector, viewProvider));

        // Built last because it needs the finished presenter provider.
        this.chatRecordActivityMembersInjector =
                ChatRecordActivityMembersInjector.create(chatRecordPresenterProvider);
    }

    @Override
    public void inject(ChatRecordActivity chatRecordActivity) {
        // Any presenter the activity receives comes from the memoized provider, so repeated inject
        // calls on one component share a single presenter.
        chatRecordActivityMembersInjector.injectMembers(chatRecordActivity);
    }

    /**
     * Collects the two required inputs; the setters can be called in any order and return the
     * builder for chaining.
     */
    public static final class Builder {
        private ChatRecordModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public ChatRecordComponent build() {
            // A missing setter call fails here, naming the class, instead of surfacing later
            // during injection.
            if (module == null) {
                throw new IllegalStateException(ChatRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatRecordComponent(this);
        }

        public Builder setModule(ChatRecordModule module) {
            // Null is rejected as soon as it is passed, with a NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Rejects null at once, just as setModule does.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
