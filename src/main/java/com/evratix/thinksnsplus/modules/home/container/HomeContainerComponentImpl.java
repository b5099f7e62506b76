/*
 * Wires the dependencies that end in a HomePresenter and places that presenter into a
 * HomeContainerFragment. The Builder collects a HomeModule and an AppComponent, and the private
 * constructor runs initialize once, which assigns every Provider and MembersInjector field in
 * dependency order. Application and ServiceManager are fetched from the AppComponent each time a
 * provider asks for them. The presenter is first built when inject or injectFragment runs
 * fragmentInjector, which asks homePresenterProvider for it. Order inside initialize matters: each
 * create call receives the current value of the fields it is given, so a field read before its
 * assignment would be passed on as null.
 */
package com.evratix.thinksnsplus.modules.home.container;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.a.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.a.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.a.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.a.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.a.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.a.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.a.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.a.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.a.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.a.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.a.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.a.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.a.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.a.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.a.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.a.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.a.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.a.FriendGroupFactory;
import com.evratix.thinksnsplus.data.source.a.StarFriendSource;
import com.evratix.thinksnsplus.data.source.a.StarFriendFactory;
import com.evratix.thinksnsplus.data.source.a.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.a.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.a.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.a.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.a.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.a.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.a.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.a.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.a.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.a.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.a.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.a.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.a.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.a.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.a.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.a.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.a.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.a.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.a.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.a.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.a.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.a.FriendCacheFactory2;
import com.evratix.thinksnsplus.data.source.a.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.a.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.a.DataCacheFactory;
import com.evratix.thinksnsplus.data.source.a.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.a.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.a.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.a.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.a.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule_ProvideFactory;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.ReviewRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ReviewRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepositoryProviderFactory;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryProviderFactory;
import com.evratix.thinksnsplus.data.source.repository.GroupRepositoryInjectorFactory;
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
import com.evratix.thinksnsplus.modules.home.HomeContract;
import com.evratix.thinksnsplus.modules.home.HomeModule;
import com.evratix.thinksnsplus.modules.home.HomePresenter;
import com.evratix.thinksnsplus.modules.home.HomePresenterFactory;
import com.evratix.thinksnsplus.modules.home.HomePresenterMembersInjector;
import com.evratix.thinksnsplus.modules.home.HomeViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private. A built component
 * hands the same HomePresenter to every fragment it injects, since homePresenterProvider caches
 * its result.
 */
public final class HomeContainerComponentImpl implements HomeContainerComponent {
    /**
     * Passed to the data, user-info, chat, notice, friend-presenter, group and home presenter
     * injectors, so replacing its factory changes what each of them receives.
     */
    private Provider<UserDataSource> userDataSourceProvider;

    /**
     * The argument is cast to HomeContainerFragment before anything is injected. Passing another
     * type therefore fails with ClassCastException and leaves the object untouched.
     */
    @Override
    public void inject(Object holder) {
        injectFragment((HomeContainerFragment) holder);
    }

    /**
     * Built from serviceManagerProvider alone, then shared by the user-info, friend-presenter and
     * group injectors.
     */
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<StarFriendSource> starFriendSourceProvider;
    private Provider<GroupSourceFactory> groupSourceFactoryProvider;

    private Provider<FriendGroupSource> friendGroupSourceProvider;

    private Provider<AppSourceFactory> appSourceFactoryProvider;

    private Provider<ChatLocalSource> chatLocalSourceProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<DynamicDataSource> dynamicDataSourceProvider;

    private Provider<PhotoCacheFactory> photoCacheFactoryProvider;

    private Provider<AuthLocalSource> authLocalSourceProvider;

    private Provider<CardSourceFactory> cardSourceFactoryProvider;

    private Provider<GroupCategorySourceFactory> groupCategorySourceFactoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Built from userInfoRepositoryProvider and then handed, with serviceManagerProvider, to
     * FriendRepositoryB.create to make userRepositoryProvider. It must therefore be assigned after
     * the user-info provider and before the user provider.
     */
    private MembersInjector<UserRepository> userRepositoryInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

    private Provider<FeedbackSourceFactory> feedbackSourceFactoryProvider;

    /**
     * Comes from the HomeModule held by the Builder. Besides homePresenterInjector, it is the only
     * input that HomePresenterFactory receives.
     */
    private Provider<HomeContract.View> viewProvider;

    private MembersInjector<HomePresenter> homePresenterInjector;

    private Provider<ChatDataSource> chatDataSourceProvider;

    private MembersInjector<ChatRepository> chatRepositoryInjector;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<DraftLocalSource> draftLocalSourceProvider;

    private MembersInjector<NoticeRepository> noticeRepositoryInjector;

    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
     * component returns that same object.
     */
    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Asks the AppComponent again on every get instead of keeping the Application it returned. It
     * is the sole input of each local source factory that is built with a no-op injector.
     */
    private Provider<Application> applicationProvider;

    private Provider<CommentSourceFactory> commentSourceFactoryProvider;

    private Provider<CertificationSourceFactory> certificationSourceFactoryProvider;

    private Provider<PayloadSourceFactory> payloadSourceFactoryProvider;

    private Provider<ConfigLocalSource> configLocalSourceProvider;

    private Provider<AdvertSourceFactory> advertSourceFactoryProvider;

    private MembersInjector<DataRepository> dataRepositoryInjector;

    private Provider<WalletSourceFactory> walletSourceFactoryProvider;

    /**
     * Passed next to the injector into each repository provider factory: data, user-info, user,
     * chat, notice, friend-presenter and group. authRepositoryProvider also uses it, with no
     * injector.
     */
    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<GroupRepository> groupRepositoryProvider;

    private MembersInjector<GroupRepository> groupRepositoryInjector;

    private Provider<NoticeRepository> noticeRepositoryProvider;
    private Provider<SettingsLocalSource> settingsLocalSourceProvider;

    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

    private Provider<DynamicLocalSource> dynamicLocalSourceProvider;

    private MembersInjector<FriendPresenterSource> friendPresenterSourceInjector;

    private Provider<FriendPresenterSource> friendPresenterSourceProvider;

    private MembersInjector<HomeContainerFragment> fragmentInjector;

    private Provider<SourceProviderFactory> sourceProviderFactoryProvider;

    private MembersInjector<SourceProviderFactory> sourceProviderFactoryInjector;

    private Provider<GroupLocalSource> groupLocalSourceProvider;

    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

    /**
     * The assert only runs when assertions are enabled. The real checks for missing modules happen
     * earlier, in Builder.build.
     */
    private HomeContainerComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns each field once, in an order where every provider is assigned before the first
     * create call that takes it. Moving a line above a field it reads would pass null into that
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The anonymous factory copies builder.appComponent into its own field when it is created,
        // so it keeps working after the Builder is gone. get throws NullPointerException with the
        // given message if the AppComponent returns null.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Each of these sources is paired with a no-op MembersInjector, so its factory has no
        // fields to fill and depends only on applicationProvider.
        this.configLocalSourceProvider = ApplicationSourceFactory.create(MembersInjectors.<ConfigLocalSource>noOp(), applicationProvider);
        this.commentSourceFactoryProvider = ConversationSourceProvider.create(MembersInjectors.<CommentSourceFactory>noOp(), applicationProvider);
        this.dynamicLocalSourceProvider = CheckInSourceProvider.create(MembersInjectors.<DynamicLocalSource>noOp(), applicationProvider);
        this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.<ChatLocalSource>noOp(), applicationProvider);
        this.groupLocalSourceProvider = GroupCacheFactory.create(MembersInjectors.<GroupLocalSource>noOp(), applicationProvider);
        this.dynamicDataSourceProvider = ChatGroupSourceFactory.create(MembersInjectors.<DynamicDataSource>noOp(), applicationProvider);
        this.groupSourceFactoryProvider = ConversationSourceFactory.create(MembersInjectors.<GroupSourceFactory>noOp(), applicationProvider);
        this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.<AuthLocalSource>noOp(), applicationProvider);
        this.groupCategorySourceFactoryProvider = GroupMemberFactory.create(MembersInjectors.<GroupCategorySourceFactory>noOp(), this.applicationProvider);
        this.walletSourceFactoryProvider = IntegrationSourceFactory.create(MembersInjectors.<WalletSourceFactory>noOp(), applicationProvider);
        this.payloadSourceFactoryProvider = CacheHolderFactory.create(MembersInjectors.<PayloadSourceFactory>noOp(), applicationProvider);
        this.advertSourceFactoryProvider = ContactsCacheFactory.create(MembersInjectors.<AdvertSourceFactory>noOp(), applicationProvider);
        this.userDataSourceProvider = ImageCacheFactory.create(MembersInjectors.<UserDataSource>noOp(), this.applicationProvider);
        this.certificationSourceFactoryProvider = ChannelSourceFactory.create(MembersInjectors.<CertificationSourceFactory>noOp(), applicationProvider);
        this.appSourceFactoryProvider = AppSourceProvider.create(MembersInjectors.<AppSourceFactory>noOp(), applicationProvider);
        this.feedbackSourceFactoryProvider = CacheHelperFactory.create(MembersInjectors.<FeedbackSourceFactory>noOp(), applicationProvider);
        this.photoCacheFactoryProvider = SourceHolderFactory.create(MembersInjectors.<PhotoCacheFactory>noOp(), applicationProvider);
        // Both must come after photoCacheFactoryProvider: sourceProviderFactoryInjector wraps it, and
        // sourceProviderFactoryProvider wraps sourceProviderFactoryInjector.
        this.sourceProviderFactoryInjector = CacheSourceHolder.create(this.photoCacheFactoryProvider);
        this.sourceProviderFactoryProvider = CacheSourceProvider.create(this.sourceProviderFactoryInjector, this.applicationProvider);
        this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.<SettingsLocalSource>noOp(), applicationProvider);
        this.cardSourceFactoryProvider = CardSourceProvider.create(MembersInjectors.<CardSourceFactory>noOp(), applicationProvider);
        this.groupRepositoryFactoryProvider = GroupRepositoryProvider.create(MembersInjectors.<GroupRepositoryFactory>noOp(), applicationProvider);
        this.activitySourceFactoryProvider = ActivitySourceProvider.create(MembersInjectors.<ActivitySourceFactory>noOp(), applicationProvider);

        // Takes applicationProvider and every provider assigned in the block above except
        // sourceProviderFactoryInjector. A source added to that block reaches the data repository
        // only if it is also added to this argument list, in the position the factory expects.
        this.dataRepositoryInjector =
                RepositoryModule_ProvideFactory.create(this.applicationProvider,
                        this.configLocalSourceProvider,
                        this.commentSourceFactoryProvider,
                        this.dynamicLocalSourceProvider,
                        this.chatLocalSourceProvider,
                        this.groupLocalSourceProvider,
                        this.dynamicDataSourceProvider,
                        this.groupSourceFactoryProvider,
                        this.authLocalSourceProvider,
                        this.groupCategorySourceFactoryProvider,
                        this.walletSourceFactoryProvider,
                        this.payloadSourceFactoryProvider,
                        this.advertSourceFactoryProvider,
                        this.userDataSourceProvider,
                        this.certificationSourceFactoryProvider,
                        this.appSourceFactoryProvider,
                        this.feedbackSourceFactoryProvider,
                        this.sourceProviderFactoryProvider,
                        this.photoCacheFactoryProvider,
                        this.settingsLocalSourceProvider,
                        this.cardSourceFactoryProvider,
                        this.groupRepositoryFactoryProvider,
                        this.activitySourceFactoryProvider);

        // Assigned after dataRepositoryInjector, which does not need it. Its first reader is
        // dataRepositoryProvider, assigned just after it.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs both dataRepositoryInjector and serviceManagerProvider, so it cannot move above either
        // assignment.
        this.dataRepositoryProvider = DataRepositoryFactory.create(this.dataRepositoryInjector, this.serviceManagerProvider);
        this.authRepositoryProvider = RemoteServiceSource.create(this.serviceManagerProvider);
        // Uses dataRepositoryProvider and authRepositoryProvider, which are assigned just above. The
        // next three lines build on each other in sequence: injector, provider, injector,
        // provider.
        this.userInfoRepositoryInjector = AuthRepositoryBuilderFactory.create(this.userDataSourceProvider, this.configLocalSourceProvider, this.dataRepositoryProvider, this.applicationProvider, this.authRepositoryProvider);
        this.userInfoRepositoryProvider = AuthRepositoryProvider.create(this.userInfoRepositoryInjector, this.serviceManagerProvider);
        this.userRepositoryInjector = FriendRepositoryC.create(this.userInfoRepositoryProvider);
        this.userRepositoryProvider = FriendRepositoryB.create(this.userRepositoryInjector, this.serviceManagerProvider);

        // Created with a no-op injector like the first block of sources; its only reader is
        // homePresenterInjector.
        this.chatDataSourceProvider = FriendCacheFactory2.create(MembersInjectors.<ChatDataSource>noOp(), applicationProvider);
        // Relies on userDataSourceProvider and groupCategorySourceFactoryProvider from the first block
        // of sources.
        this.chatRepositoryInjector = CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceFactoryProvider);
        // Unlike the other repository providers, it also receives applicationProvider alongside
        // its injector and serviceManagerProvider.
        this.chatRepositoryProvider = CacheRepositoryProvider.create(this.chatRepositoryInjector, this.serviceManagerProvider, this.applicationProvider);
        // Read by the notice, friend-presenter, group and home presenter injectors, so it must be
        // assigned before all four.
        this.draftLocalSourceProvider = DataCacheFactory.create(MembersInjectors.<DraftLocalSource>noOp(), this.applicationProvider);
        // Must follow userInfoRepositoryProvider, chatRepositoryProvider and
        // draftLocalSourceProvider, since it receives all three along with applicationProvider and
        // userDataSourceProvider.
        this.noticeRepositoryInjector = NoticeRepositoryProviderFactory.create(applicationProvider, userInfoRepositoryProvider, userDataSourceProvider, chatRepositoryProvider, draftLocalSourceProvider);
        this.noticeRepositoryProvider = NoticeRepositoryFactory.create(this.noticeRepositoryInjector, this.serviceManagerProvider);

        // This provider and the friend group source below are read only by the friend-presenter
        // and group injectors, so they can be created this late.
        this.starFriendSourceProvider = StarFriendFactory.create(MembersInjectors.<StarFriendSource>noOp(), applicationProvider);
        this.friendGroupSourceProvider = FriendGroupFactory.create(MembersInjectors.<FriendGroupSource>noOp(), applicationProvider);


        // Receives the same six providers, in the same order, as groupRepositoryInjector. The two
        // lists are written separately, so a change to one does not carry over to the other.
        this.friendPresenterSourceInjector =
                ReviewRepositoryFactory.create(this.authRepositoryProvider,
                        this.userInfoRepositoryProvider,
                        this.userDataSourceProvider,
                        this.draftLocalSourceProvider,
                        this.starFriendSourceProvider,
                        this.friendGroupSourceProvider);
        this.friendPresenterSourceProvider = ReviewRepository_Factory.create(this.friendPresenterSourceInjector, this.serviceManagerProvider);

        this.groupRepositoryInjector =
                GroupRepositoryInjectorFactory.create(this.authRepositoryProvider,
                        this.userInfoRepositoryProvider,
                        this.userDataSourceProvider,
                        this.draftLocalSourceProvider,
                        this.starFriendSourceProvider,
                        this.friendGroupSourceProvider);
        this.groupRepositoryProvider = GroupRepositoryProviderFactory.create(this.groupRepositoryInjector, this.serviceManagerProvider);

        // Reads every repository provider and several sources, so it must come after all of them.
        // It is then handed to HomePresenterFactory together with viewProvider.
        this.homePresenterInjector =
                HomePresenterMembersInjector.create(this.applicationProvider,
                        this.dataRepositoryProvider,
                        this.userRepositoryProvider,
                        this.userDataSourceProvider,
                        this.chatDataSourceProvider,
                        this.chatRepositoryProvider,
                        this.userInfoRepositoryProvider,
                        this.noticeRepositoryProvider,
                        this.draftLocalSourceProvider,
                        this.friendPresenterSourceProvider,
                        this.groupRepositoryProvider);

        // builder.homeContainerModule is never null here, because Builder.build throws before the
        // constructor runs if it was not set.
        this.viewProvider = HomeViewFactory.create(builder.homeContainerModule);

        // DoubleCheck.provider defers the factory until the first get and keeps that result, so
        // every fragment injected by this component gets the same HomePresenter. A second
        // component builds its own presenter.
        this.homePresenterProvider =
                DoubleCheck.provider(HomePresenterFactory.create(this.homePresenterInjector, this.viewProvider));

        // Assigned last because it wraps homePresenterProvider. It sets the fragment's presenter
        // field when injectMembers is called.
        this.fragmentInjector =
                HomeContainerFragment_MembersInjector.create(this.homePresenterProvider);
    }

    /**
     * Delegates to fragmentInjector, which throws NullPointerException for a null holder and
     * otherwise assigns the cached presenter.
     */
    public void injectFragment(HomeContainerFragment holder) {
        fragmentInjector.injectMembers(holder);
    }

    /**
     * Both setters reject null at once through checkNotNull, and build rejects any setter that was
     * never called. A built component therefore always has both a HomeModule and an AppComponent.
     */
    public static final class Builder {
        private HomeModule homeContainerModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public HomeContainerComponent build() {
            // For example, calling appComponent(x).build() without homeContainerModule throws
            // IllegalStateException, whose message is HomeModule's canonical name followed by "
            // must be set".
            if (homeContainerModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeContainerComponentImpl(this);
        }

        /**
         * Returns this for chaining; calling it twice keeps only the later module.
         */
        public Builder homeContainerModule(HomeModule homeContainerModule) {
            this.homeContainerModule = Preconditions.checkNotNull(homeContainerModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
