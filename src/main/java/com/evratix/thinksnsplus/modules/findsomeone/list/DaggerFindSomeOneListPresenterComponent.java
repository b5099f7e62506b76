/*
 * Wires up the objects behind the find-someone list screen. Builder collects an AppComponent and a
 * FindSomeOneListModule, and build() throws if either one is missing. The private constructor then
 * runs initialize() once. initialize() turns the AppComponent's Application and ServiceManager
 * into providers, builds one provider per local source from the Application, and chains these into
 * repository injectors and providers. All of that ends in a presenter provider wrapped in
 * DoubleCheck. inject() hands the fragment to a members injector that sets its presenter from that
 * provider, so every fragment injected through one component instance gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.ActivitySource;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.api.AppSource;
import com.evratix.thinksnsplus.data.source.api.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.api.CacheHelper;
import com.evratix.thinksnsplus.data.source.api.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.api.CacheHolder;
import com.evratix.thinksnsplus.data.source.api.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.api.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.api.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CardSource;
import com.evratix.thinksnsplus.data.source.api.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ChannelSource;
import com.evratix.thinksnsplus.data.source.api.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatCache;
import com.evratix.thinksnsplus.data.source.api.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatGroupSourceProvider;
import com.evratix.thinksnsplus.data.source.api.CheckInSource;
import com.evratix.thinksnsplus.data.source.api.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.api.ContactsCache;
import com.evratix.thinksnsplus.data.source.api.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.api.DataCacheFactory;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSourceFactory;
import com.evratix.thinksnsplus.data.source.api.FriendCacheFactory2;
import com.evratix.thinksnsplus.data.source.api.FriendGroupFactory;
import com.evratix.thinksnsplus.data.source.api.FriendGroupSource;
import com.evratix.thinksnsplus.data.source.api.GroupCache;
import com.evratix.thinksnsplus.data.source.api.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.api.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.api.GroupMemberSource;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.api.GroupSource;
import com.evratix.thinksnsplus.data.source.api.ImageCache;
import com.evratix.thinksnsplus.data.source.api.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.api.IntegrationSource;
import com.evratix.thinksnsplus.data.source.api.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.api.SettingsCache;
import com.evratix.thinksnsplus.data.source.api.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.api.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.api.StarFriendFactory;
import com.evratix.thinksnsplus.data.source.api.StarFriendSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.ReviewRepositoryFactory;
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
import com.evratix.thinksnsplus.data.source.repository.ReviewRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindSomeOneListPresenterComponent implements FindSomeOneListPresenterComponent {
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Supplies the ServiceManager taken from the AppComponent. It is passed to every repository
     * provider created in initialize(): the DataRepository, AuthRepository, UserInfoRepository,
     * UserRepository, ChatRepository and FriendPresenterSource providers.
     */
    private Provider<ServiceManager> remoteServiceProvider;

    private Provider<DataRepository> repositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<ConfigLocalSource> configLocalSourceProvider;

    private Provider<DynamicDataSource> dynamicDataSourceProvider;

    private Provider<ChatDataSource> chatDataSourceProvider;

    private Provider<AuthLocalSource> authLocalSourceProvider;

    private Provider<DraftLocalSource> draftLocalSourceProvider;

    private Provider<StarFriendSource> starFriendSourceProvider;

    private Provider<FriendGroupSource> friendGroupSourceProvider;

    private Provider<FriendPresenterSource> friendPresenterSourceProvider;

    private MembersInjector<FriendPresenterSource> friendPresenterSourceMembersInjector;

    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;

    private Provider<ChatRepository> chatRepositoryProvider;

    /**
     * Asks the AppComponent for the Application on each get(). Nearly every local source provider
     * and several repository injectors are built on top of it.
     */
    private Provider<Application> applicationProvider;

    private MembersInjector<DataRepository> dataRepositoryMembersInjector;

    private Provider<ConversationSourceFactory> commentSourceProvider;

    private Provider<CheckInSource> dynamicLocalSourceProvider;

    private Provider<ChatCache> chatLocalSourceProvider;

    private Provider<GroupCache> groupLocalSourceProvider;

    private Provider<ChatGroupSourceFactory> groupSourceProvider;

    private Provider<GroupMemberSource> groupCategorySourceProvider;

    private Provider<IntegrationSource> walletSourceProvider;

    private Provider<CacheHolder> payloadSourceProvider;

    private Provider<ContactsCache> advertSourceProvider;

    private Provider<ImageCache> userDataSourceProvider;

    private Provider<ChannelSource> certificationSourceProvider;

    private Provider<AppSource> appSourceProvider;

    private Provider<CacheHelper> feedbackSourceProvider;

    private MembersInjector<SourceProviderFactory> sourceProviderMembersInjector;

    private Provider<PhotoCacheFactory> photoCacheProvider;

    private Provider<SourceProviderFactory> sourceProviderProvider;

    private Provider<SettingsCache> settingsLocalSourceProvider;

    private Provider<CardSource> cardSourceProvider;

    private Provider<GroupSource> groupRepositoryProvider;

    private Provider<ActivitySource> activitySourceProvider;

    private Provider<FindSomeOneListContract.View> viewProvider;

    /**
     * Wrapped in DoubleCheck inside initialize(). The first get() builds the presenter, and later
     * calls return that same instance.
     */
    private Provider<FindSomeOneListPresenter> presenterProvider;

    private MembersInjector<FindSomeOneListPresenter> presenterMembersInjector;

    /**
     * Assigned last in initialize() and is the only thing injectFragment() touches. Injection only
     * works once the constructor has returned.
     */
    private MembersInjector<FindSomeOneListFragment> membersInjectorProvider;

    /**
     * Entry point declared through InjectComponent. It delegates to injectFragment(), which
     * assigns the fragment's presenter field.
     */
    @Override
    public void inject(FindSomeOneListFragment fragment) {
        injectFragment(fragment);

    }

    /**
     * Reachable only from Builder.build(), which has already rejected a null module or
     * appComponent. initialize() therefore reads both without checking them. The assert runs only
     * when the JVM has assertions enabled.
     */
    private DaggerFindSomeOneListPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Both setModule and setAppComponent must be called before build(); otherwise build() throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order. Each create() call receives the current value of the
     * provider fields it is given, so moving an assignment below a call that uses it would pass
     * null into that call. For example, the DataRepository injector must come after the whole
     * local source block.
     */
    private void initialize(final Builder builder) {

        // This anonymous Factory keeps the builder's AppComponent in a field. If the AppComponent
        // returns a null Application, Preconditions.checkNotNull throws NullPointerException with
        // the given message.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Each local source provider pairs a no-op members injector with the Application provider,
        // so nothing beyond the Application is injected into these sources.
        this.configLocalSourceProvider = ApplicationSourceFactory.create(MembersInjectors.<ConfigLocalSource>noOp(), this.applicationProvider);

        this.commentSourceProvider = ConversationSourceProvider.create(MembersInjectors.<ConversationSourceFactory>noOp(), this.applicationProvider);

        this.dynamicLocalSourceProvider = CheckInSourceProvider.create(MembersInjectors.<CheckInSource>noOp(), this.applicationProvider);

        this.chatLocalSourceProvider = ChatCacheFactory.create(MembersInjectors.<ChatCache>noOp(), this.applicationProvider);

        this.groupLocalSourceProvider = GroupCacheFactory.create(MembersInjectors.<GroupCache>noOp(), this.applicationProvider);

        this.dynamicDataSourceProvider = DynamicDataSourceFactory.create(MembersInjectors.<DynamicDataSource>noOp(), this.applicationProvider);

        this.groupSourceProvider = ChatGroupSourceProvider.create(MembersInjectors.<ChatGroupSourceFactory>noOp(), this.applicationProvider);

        this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.<AuthLocalSource>noOp(), this.applicationProvider);

        this.groupCategorySourceProvider = GroupMemberFactory.create(MembersInjectors.<GroupMemberSource>noOp(), this.applicationProvider);

        this.walletSourceProvider = IntegrationSourceFactory.create(MembersInjectors.<IntegrationSource>noOp(), this.applicationProvider);

        this.payloadSourceProvider = CacheHolderFactory.create(MembersInjectors.<CacheHolder>noOp(), this.applicationProvider);

        this.advertSourceProvider = ContactsCacheFactory.create(MembersInjectors.<ContactsCache>noOp(), this.applicationProvider);

        this.userDataSourceProvider = ImageCacheFactory.create(MembersInjectors.<ImageCache>noOp(), this.applicationProvider);

        this.certificationSourceProvider = ChannelSourceFactory.create(MembersInjectors.<ChannelSource>noOp(), this.applicationProvider);

        this.appSourceProvider = AppSourceProvider.create(MembersInjectors.<AppSource>noOp(), this.applicationProvider);

        this.feedbackSourceProvider = CacheHelperFactory.create(MembersInjectors.<CacheHelper>noOp(), this.applicationProvider);

        this.photoCacheProvider = SourceHolderFactory.create(MembersInjectors.<PhotoCacheFactory>noOp(), this.applicationProvider);

        // photoCacheProvider is the only input to this SourceProviderFactory injector, so this
        // line must follow its assignment. sourceProviderProvider on the next line needs this
        // injector in turn. photoCacheProvider is also passed directly to RepositoryModule below.
        this.sourceProviderMembersInjector = CacheSourceHolder.create(photoCacheProvider);

        this.sourceProviderProvider = CacheSourceProvider.create(sourceProviderMembersInjector, applicationProvider);


        this.settingsLocalSourceProvider = SettingsCacheFactory.create(MembersInjectors.<SettingsCache>noOp(), this.applicationProvider);

        this.cardSourceProvider = CardSourceProvider.create(MembersInjectors.<CardSource>noOp(), this.applicationProvider);

        this.groupRepositoryProvider = GroupRepositoryProvider.create(MembersInjectors.<GroupSource>noOp(), this.applicationProvider);

        this.activitySourceProvider = ActivitySourceProvider.create(MembersInjectors.<ActivitySource>noOp(), this.applicationProvider);

        // Builds the DataRepository members injector from the Application plus twenty-two local
        // source providers. Every one of them must already be assigned above, which is why this
        // call sits after the local source block.
        this.dataRepositoryMembersInjector = RepositoryModule.create(
                applicationProvider,
                configLocalSourceProvider,
                commentSourceProvider,
                dynamicLocalSourceProvider,
                chatLocalSourceProvider,
                groupLocalSourceProvider,
                dynamicDataSourceProvider,
                groupSourceProvider,
                authLocalSourceProvider,
                groupCategorySourceProvider,
                walletSourceProvider,
                payloadSourceProvider,
                advertSourceProvider,
                userDataSourceProvider,
                certificationSourceProvider,
                appSourceProvider,
                feedbackSourceProvider,
                sourceProviderProvider,
                photoCacheProvider,
                settingsLocalSourceProvider,
                cardSourceProvider,
                groupRepositoryProvider,
                activitySourceProvider
                );

        // Same pattern as applicationProvider, but for the ServiceManager. These two are the only
        // values this component reads from AppComponent.
        this.remoteServiceProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Combines the DataRepository injector built above with the ServiceManager provider. Later
        // steps reuse the result for UserInfoRepository and for the presenter.
        this.repositoryProvider = RepositoryFactory.create(dataRepositoryMembersInjector, remoteServiceProvider);

        // This AuthRepository provider depends on nothing but the ServiceManager.
        this.authRepositoryProvider = RemoteServiceSource.create(remoteServiceProvider);

        // UserInfoRepository injection draws on the image cache, config source, DataRepository,
        // Application and AuthRepository providers. repositoryProvider and authRepositoryProvider
        // must therefore be assigned before this point.
        this.userInfoRepositoryMembersInjector =
                AuthRepositoryBuilderFactory.create(userDataSourceProvider,
                        configLocalSourceProvider,
                        repositoryProvider,
                        applicationProvider,
                        authRepositoryProvider);


        this.userInfoRepositoryProvider = AuthRepositoryProvider.create(userInfoRepositoryMembersInjector, remoteServiceProvider);

        // The UserRepository chain depends on userInfoRepositoryProvider and must stay below it.
        this.userRepositoryMembersInjector =
                FriendRepositoryC.create(userInfoRepositoryProvider);

        this.userRepositoryProvider = FriendRepositoryB.create(userRepositoryMembersInjector, remoteServiceProvider);

        // Its only consumer is the presenter members injector further down.
        this.chatDataSourceProvider = FriendCacheFactory2.create(MembersInjectors.<ChatDataSource>noOp(), this.applicationProvider);

        // ChatRepository injection uses the image cache and group member providers. Its provider
        // additionally takes the ServiceManager and the Application.
        this.chatRepositoryMembersInjector =
                CacheRepositoryHolder.create(userDataSourceProvider, groupCategorySourceProvider);

        this.chatRepositoryProvider = CacheRepositoryProvider.create(chatRepositoryMembersInjector, remoteServiceProvider, applicationProvider);

        this.draftLocalSourceProvider = DataCacheFactory.create(MembersInjectors.<DraftLocalSource>noOp(), this.applicationProvider);

        this.starFriendSourceProvider = StarFriendFactory.create(MembersInjectors.<StarFriendSource>noOp(), this.applicationProvider);

        this.friendGroupSourceProvider = FriendGroupFactory.create(MembersInjectors.<FriendGroupSource>noOp(), this.applicationProvider);

        // Combines the AuthRepository and UserInfoRepository providers with the image cache and
        // the draft, star friend and friend group sources assigned just above. Moving those three
        // assignments below this call would pass nulls.
        this.friendPresenterSourceMembersInjector = ReviewRepositoryFactory.create(
                authRepositoryProvider,
                userInfoRepositoryProvider,
                userDataSourceProvider,
                draftLocalSourceProvider,
                starFriendSourceProvider,
                friendGroupSourceProvider
        );


        this.friendPresenterSourceProvider = ReviewRepository.create(friendPresenterSourceMembersInjector, remoteServiceProvider);


        // Seven providers are listed for the presenter's field injection. The presenter factory
        // two steps down adds the view and the UserInfoRepository provider.
        this.presenterMembersInjector = FindSomeOneListPresenterMembersInjector.create(applicationProvider, repositoryProvider, userRepositoryProvider,
                userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, friendPresenterSourceProvider);


        // The view is whatever object the caller passed to FindSomeOneListModule.
        this.viewProvider = FindSomeOneListModuleViewFactory.create(builder.module);

        // DoubleCheck.provider memoizes the result. The first get() runs the factory and the
        // presenter injector, and every later call returns that instance, which matches the
        // component's FragmentScoped annotation.
        this.presenterProvider = DoubleCheck.provider(FindSomeOneListPresenterFactory.create(presenterMembersInjector, viewProvider, userInfoRepositoryProvider));

        this.membersInjectorProvider = FindSomeOneListFragmentMembersInjector.create(presenterProvider);
    }

    /**
     * Public alongside inject(); both paths go through the same members injector and the same
     * memoized presenter.
     */
    public void injectFragment(FindSomeOneListFragment fragment) {
        membersInjectorProvider.injectMembers(fragment);
    }

    /**
     * Holds the two required inputs. The setters reject null right away, and build() rejects any
     * input left unset.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private FindSomeOneListModule module;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are missing the exception names
         * FindSomeOneListModule.
         */
        public FindSomeOneListPresenterComponent build() {
            if (module == null) {
                throw new IllegalStateException(FindSomeOneListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFindSomeOneListPresenterComponent(this);
        }

        public Builder setModule(FindSomeOneListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null component, so an
         * explicit null is caught here rather than in build().
         */
        public Builder setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
