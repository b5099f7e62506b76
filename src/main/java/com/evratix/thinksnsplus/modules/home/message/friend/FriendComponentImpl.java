/*
 * Wires the object graph for the friend list screen. initialize turns the parent AppComponent and
 * a FriendModule into a chain of providers and members injectors, each one built from ones
 * assigned earlier. The chain ends in a single FriendPresenter provider and the injector that puts
 * that presenter into a FriendFragment. Builder collects the two inputs and refuses to build
 * without either of them. After construction, inject and injectFragment only use the fields that
 * initialize set once, so the component keeps no other state.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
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
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.api.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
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
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.ReviewRepository;
import com.evratix.thinksnsplus.data.source.repository.ReviewRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FriendComponentImpl implements FriendComponent {
    /**
     * Adapts AppComponent.Application() into a Provider so the factories below can depend on it.
     * It is assigned first because most later create calls take it.
     */
    private Provider<Application> application;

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

    private Provider<SettingsLocalSource> settingsLocalSourceProvider;

    private Provider<CardSourceFactory> cardSourceFactoryProvider;

    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

    /**
     * Assigned only after serviceManagerProvider and dataRepositoryMembersInjector exist, because
     * RepositoryFactory receives both.
     */
    private Provider<DataRepository> repositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ChatDataSource> chatDataSourceProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<DraftLocalSource> draftLocalSourceProvider;

    private Provider<FriendPresenterSource> friendPresenterSourceProvider;

    private Provider<StarFriendSource> starFriendSourceProvider;

    private Provider<FriendGroupSource> friendGroupSourceProvider;

    /**
     * Wrapped in DoubleCheck, so every get on this component returns one shared presenter.
     */
    private Provider<FriendPresenter> friendPresenterProvider;

    private Provider<FriendContract.View> friendViewProvider;

    /**
     * Sets FriendFragment.presenter. Both inject and injectFragment go through it.
     */
    private MembersInjector<FriendFragment> fragmentMembersInjector;

    private MembersInjector<FriendPresenter> friendPresenterMembersInjector;

    /**
     * Built from photoCacheFactoryProvider and passed to CacheSourceProvider in place of a no-op
     * injector, unlike most of the local sources here.
     */
    private MembersInjector<SourceProviderFactory> sourceProviderFactoryMembersInjector;

    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private MembersInjector<FriendPresenterSource> friendPresenterSourceMembersInjector;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

    /**
     * The cast has no check, so passing anything other than a FriendFragment throws
     * ClassCastException before any field is set.
     */
    @Override
    public void inject(Object component) {
        injectFragment((FriendFragment) component);
    }

    /**
     * Private, so the only way in is Builder.build, which has already checked both inputs. The
     * assert is evaluated only when assertions are enabled.
     */
    private FriendComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create call receives the field values as they are at that moment, so a
     * provider must be assigned before any line that passes it on. For example, moving the
     * serviceManagerProvider block below repositoryProvider would hand RepositoryFactory a null
     * reference.
     */
    private void initialize(final Builder builder) {

        this.application =
                new Factory<Application>() {
                    // Copies the builder's AppComponent when the provider is created, so calling
                    // the builder's setter again after build does not reach this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Each get asks AppComponent again. If that returns null,
                        // Preconditions.checkNotNull throws NullPointerException with this message
                        // rather than letting null flow into the factories.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Most local sources get MembersInjectors.noOp(), so no fields are injected after
        // construction, and the application provider is their only input.
        this.configLocalSourceProvider =
                ApplicationSourceFactory.create(MembersInjectors.noOp(), application);
        this.commentSourceFactoryProvider =
                ConversationSourceProvider.create(MembersInjectors.noOp(), application);
        this.dynamicLocalSourceProvider =
                CheckInSourceProvider.create(MembersInjectors.noOp(), application);
        this.chatLocalSourceProvider =
                ChatCacheFactory.create(MembersInjectors.noOp(), application);
        this.groupLocalSourceProvider =
                GroupCacheFactory.create(MembersInjectors.noOp(), application);
        this.dynamicDataSourceProvider =
                ChatGroupSourceFactory.create(MembersInjectors.noOp(), application);
        this.groupSourceFactoryProvider =
                ConversationSourceFactory.create(MembersInjectors.noOp(), application);
        this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.noOp(), application);
        this.groupCategorySourceFactoryProvider =
                GroupMemberFactory.create(MembersInjectors.noOp(), application);
        this.walletSourceFactoryProvider =
                IntegrationSourceFactory.create(MembersInjectors.noOp(), application);
        this.payloadSourceFactoryProvider =
                CacheHolderFactory.create(MembersInjectors.noOp(), application);
        this.advertSourceFactoryProvider =
                ContactsCacheFactory.create(MembersInjectors.noOp(), application);
        this.userDataSourceProvider =
                ImageCacheFactory.create(MembersInjectors.noOp(), application);
        this.certificationSourceFactoryProvider =
                ChannelSourceFactory.create(MembersInjectors.noOp(), application);
        this.appSourceFactoryProvider =
                AppSourceProvider.create(MembersInjectors.noOp(), application);
        this.feedbackSourceFactoryProvider =
                CacheHelperFactory.create(MembersInjectors.noOp(), application);
        // photoCacheFactoryProvider has to exist before the next line captures it in the members
        // injector, and that injector has to exist before CacheSourceProvider is created.
        this.photoCacheFactoryProvider = SourceHolderFactory.create(MembersInjectors.noOp(), application);
        this.sourceProviderFactoryMembersInjector = CacheSourceHolder.create(photoCacheFactoryProvider);
        this.sourceProviderFactoryProvider =
                CacheSourceProvider.create(
                        sourceProviderFactoryMembersInjector,
                        application);
        this.settingsLocalSourceProvider =
                SettingsCacheFactory.create(MembersInjectors.noOp(), application);
        this.cardSourceFactoryProvider =
                CardSourceProvider.create(MembersInjectors.noOp(), application);
        this.groupRepositoryFactoryProvider =
                GroupRepositoryProvider.create(MembersInjectors.noOp(), application);
        this.activitySourceFactoryProvider =
                ActivitySourceProvider.create(MembersInjectors.noOp(), application);
        // Takes application plus twenty-two local providers. Every one of them is assigned above,
        // which is why this block comes after activitySourceFactoryProvider.
        this.dataRepositoryMembersInjector =
                RepositoryModule.create(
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
        // Same pattern as application: each get reads serviceManager() from AppComponent and
        // rejects null.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // RepositoryFactory receives the members injector assembled above together with the
        // service manager provider.
        this.repositoryProvider =
                RepositoryFactory.create(dataRepositoryMembersInjector, serviceManagerProvider);

        this.authRepositoryProvider = RemoteServiceSource.create(serviceManagerProvider);

        // Depends on repositoryProvider and authRepositoryProvider, so both are assigned above it.
        // The resulting userInfoRepositoryProvider then feeds FriendRepositoryC,
        // ReviewRepositoryFactory and the presenter injector below.
        this.userInfoRepositoryMembersInjector =
                AuthRepositoryBuilderFactory.create(
                        userDataSourceProvider,
                        configLocalSourceProvider,
                        repositoryProvider,
                        application,
                        authRepositoryProvider);
        this.userInfoRepositoryProvider =
                AuthRepositoryProvider.create(
                        userInfoRepositoryMembersInjector,
                        serviceManagerProvider);
        this.userRepositoryMembersInjector = FriendRepositoryC.create(userInfoRepositoryProvider);
        this.userRepositoryProvider =
                FriendRepositoryB.create(
                        userRepositoryMembersInjector,
                        serviceManagerProvider);
        this.chatDataSourceProvider =
                FriendCacheFactory2.create(MembersInjectors.noOp(), application);
        // Reuses the same userDataSourceProvider and groupCategorySourceFactoryProvider objects
        // built in the local block.
        this.chatRepositoryMembersInjector =
                CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);
        this.chatRepositoryProvider =
                CacheRepositoryProvider.create(
                        chatRepositoryMembersInjector,
                        serviceManagerProvider,
                        application);
        this.draftLocalSourceProvider =
                DataCacheFactory.create(MembersInjectors.noOp(), application);
        this.starFriendSourceProvider =
                StarFriendFactory.create(MembersInjectors.noOp(), application);
        this.friendGroupSourceProvider =
                FriendGroupFactory.create(MembersInjectors.noOp(), application);
        // authRepositoryProvider, userInfoRepositoryProvider, userDataSourceProvider,
        // starFriendSourceProvider and friendGroupSourceProvider are the same provider objects the
        // presenter injector receives below.
        this.friendPresenterSourceMembersInjector =
                ReviewRepositoryFactory.create(
                        authRepositoryProvider,
                        userInfoRepositoryProvider,
                        userDataSourceProvider,
                        draftLocalSourceProvider,
                        starFriendSourceProvider,
                        friendGroupSourceProvider);
        this.friendPresenterSourceProvider =
                ReviewRepository.create(
                        friendPresenterSourceMembersInjector,
                        serviceManagerProvider);
        // Arguments are positional and must follow the parameter order of
        // FriendPresenterMembersInjector.create: application, data repository, user repository,
        // user data source, chat data source, chat repository, friend presenter source, star
        // friend source, user info repository, friend group source.
        this.friendPresenterMembersInjector =
                FriendPresenterMembersInjector.create(
                        application,
                        repositoryProvider,
                        userRepositoryProvider,
                        userDataSourceProvider,
                        chatDataSourceProvider,
                        chatRepositoryProvider,
                        friendPresenterSourceProvider,
                        starFriendSourceProvider,
                        userInfoRepositoryProvider,
                        friendGroupSourceProvider);
        // The view comes from the FriendModule given to the builder. FriendFragment builds that
        // module around itself.
        this.friendViewProvider =
                FriendModuleViewFactory.create(builder.friendModule);
        // DoubleCheck makes the presenter lazy and memoized. The first get builds it through
        // FriendPresenterFactory and injects its fields, and later calls return that same object.
        this.friendPresenterProvider =
                DoubleCheck.provider(FriendPresenterFactory.create(friendPresenterMembersInjector, friendViewProvider));

        // Assigned last because it needs the finished presenter provider.
        this.fragmentMembersInjector =
                FriendFragmentMembersInjector.create(friendPresenterProvider);
    }

    /**
     * The injector it calls throws NullPointerException for a null fragment.
     */
    public void injectFragment(FriendFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects both inputs. The setters return this for chaining and can be called in any order
     * before build.
     */
    public static final class Builder {
        private FriendModule friendModule;

        private AppComponent appComponent;

        private Builder() {

        }

        /**
         * friendModule is checked before appComponent, so when both are missing the exception
         * names FriendModule.
         */
        public FriendComponent build() {
            if (friendModule == null) {
                throw new IllegalStateException(FriendModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FriendComponentImpl(this);
        }

        public Builder friendModule(FriendModule friendModule) {
            // Null is rejected right away, so build can only fail for a setter that was never
            // called.
            this.friendModule = Preconditions.checkNotNull(friendModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
