/*
 * Builds the object graph behind the group list fragment. The builder collects a
 * MessageGroupListModule and an AppComponent, and the private constructor runs initialize, which
 * chains providers so data sources, repositories and the presenter can be created on demand. The
 * Application and the ServiceManager come from the AppComponent, and the presenter's view comes
 * from the module. inject hands the fragment to a members injector that sets its presenter field.
 * Only the presenter provider is memoized, so one component yields one presenter no matter how
 * often inject runs.
 */
package com.evratix.thinksnsplus.modules.home.message.chatgrouplist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.api.ActivitySourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AdvertSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.api.AppSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.api.AuthLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CardSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CertificationSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.ChatDataSource;
import com.evratix.thinksnsplus.data.source.api.ChatDataSourceFactory;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.api.ChatLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.api.CommentSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.api.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.api.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.api.DynamicDataSourceFactory;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.api.DynamicLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.api.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.api.FeedbackSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.api.GroupCategorySourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.api.GroupLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.api.GroupRepositoryFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.api.GroupSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.api.PayloadSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.api.PhotoCacheFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.api.SettingsLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactoryFactory;
import com.evratix.thinksnsplus.data.source.api.SourceProviderFactoryMembersInjector;
import com.evratix.thinksnsplus.data.source.api.UserDataSource;
import com.evratix.thinksnsplus.data.source.api.UserDataSourceFactory;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactory;
import com.evratix.thinksnsplus.data.source.api.WalletSourceFactoryFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DataRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryMembersInjector;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupContract;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListModule;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListModuleViewFactory;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListPresenter;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListPresenterFactory;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerChatGroupListComponent implements ChatGroupListComponent {
    /**
     * Every provider and injector field stays null until initialize runs, is assigned exactly once
     * there and is never reassigned, so the graph is fully wired before build returns.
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
    /**
     * Sets fields on a SourceProviderFactory after it is constructed. Unlike the plain sources, it
     * carries the photo cache provider rather than a no-op.
     */
    private MembersInjector<SourceProviderFactory>
            sourceProviderFactoryMembersInjector;
    private Provider<SourceProviderFactory> sourceProviderFactoryProvider;
    private Provider<SettingsLocalSource> settingsLocalSourceProvider;
    private Provider<CardSourceFactory> cardSourceFactoryProvider;
    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;
    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;
    private MembersInjector<DataRepository>
            dataRepositoryMembersInjector;
    private Provider<DataRepository> dataRepositoryProvider;
    /**
     * The repository factories below take this as an argument, so it must be assigned before any
     * of them.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ChatDataSource> chatDataSourceProvider;
    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<DraftLocalSource> draftLocalSourceProvider;
    private MembersInjector<NoticeRepository> noticeRepositoryMembersInjector;
    private Provider<NoticeRepository> noticeRepositoryProvider;
    private MembersInjector<MessageGroupListPresenter> messageGroupListPresenterMembersInjector;
    /**
     * Supplies the presenter's view from the module handed to the builder; ChatGroupListFragment
     * passes itself into that module.
     */
    private Provider<MessageGroupContract.View> viewProvider;
    private Provider<MessageGroupListPresenter> messageGroupListPresenterProvider;

    /**
     * The last link in the chain: it sets ChatGroupListFragment.presenter from the memoized
     * presenter provider.
     */
    private MembersInjector<ChatGroupListFragment> chatGroupListFragmentMembersInjector;

    /**
     * Only reachable through Builder.build, which has already checked that both dependencies are
     * set.
     */
    private DaggerChatGroupListComponent(Builder builder) {
        // The assert only fires when assertions are enabled; otherwise a null builder fails inside
        // initialize.
        assert builder != null;

        initialize(builder);
    }

    /**
     * Each call returns a new builder with no dependencies set yet.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider in dependency order. Each create call receives the field's current
     * value, so a field read before it is assigned would pass null. For example,
     * serviceManagerProvider must be set before dataRepositoryProvider, and
     * userInfoRepositoryProvider before both userRepositoryProvider and
     * noticeRepositoryMembersInjector.
     */
    private void initialize(final Builder builder) {

        // Adapts the AppComponent's Application() method to a Provider, so every source factory
        // below can share it.
        this.applicationProvider = new Factory<Application>() {
            // Copies the builder's AppComponent into the anonymous class when initialize runs; a
            // later change to that builder does not reach this component.
            private final AppComponent appComponent = builder.appComponent;


            @Override
            public Application get() {
                // checkNotNull turns a null Application into a NullPointerException with this
                // message at the first get, instead of handing null to a data source.
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Each plain source here gets a no-op members injector, so no fields are set on it after
        // construction, and the Application provider is its only input.
        this.configLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.commentSourceFactoryProvider = CommentSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicLocalSourceProvider = DynamicLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.chatLocalSourceProvider = ChatLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.groupLocalSourceProvider = GroupLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicDataSourceProvider = DynamicDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.groupSourceFactoryProvider = GroupSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.authLocalSourceProvider = AuthLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // groupCategorySourceFactoryProvider also feeds the chat repository injector further down.
        this.groupCategorySourceFactoryProvider = GroupCategorySourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.walletSourceFactoryProvider = WalletSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.payloadSourceFactoryProvider = PayloadSourceFactoryFactory.create
                (MembersInjectors.noOp(), applicationProvider);

        this.advertSourceFactoryProvider = AdvertSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        // userDataSourceProvider is reused by the data, user info, chat, notice and presenter
        // injectors below.
        this.userDataSourceProvider = UserDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.certificationSourceFactoryProvider = CertificationSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.appSourceFactoryProvider = AppSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.feedbackSourceFactoryProvider = FeedbackSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        // Assigned before the source provider factory, because that factory's members injector
        // reads this field.
        this.photoCacheFactoryProvider = PhotoCacheFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.sourceProviderFactoryMembersInjector = SourceProviderFactoryMembersInjector.create(photoCacheFactoryProvider);

        // Unlike the sources above, this factory is handed a real members injector that carries
        // the photo cache provider.
        this.sourceProviderFactoryProvider = SourceProviderFactoryFactory.create(sourceProviderFactoryMembersInjector, applicationProvider);

        this.settingsLocalSourceProvider = SettingsLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.cardSourceFactoryProvider = CardSourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.groupRepositoryFactoryProvider = GroupRepositoryFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.activitySourceFactoryProvider = ActivitySourceFactoryFactory.create(MembersInjectors.noOp(), applicationProvider);

        // Collects the providers for DataRepository's injected fields. The arguments are
        // positional, so their order has to match the parameters of
        // DataRepositoryMembersInjector.create. Every provider named here must already be assigned
        // above.
        this.dataRepositoryMembersInjector =
                DataRepositoryMembersInjector.create(applicationProvider, configLocalSourceProvider, commentSourceFactoryProvider,
                                dynamicLocalSourceProvider, chatLocalSourceProvider,
                                groupLocalSourceProvider, dynamicDataSourceProvider, groupSourceFactoryProvider, authLocalSourceProvider, groupCategorySourceFactoryProvider, walletSourceFactoryProvider,
                                payloadSourceFactoryProvider, advertSourceFactoryProvider, userDataSourceProvider, certificationSourceFactoryProvider, appSourceFactoryProvider,
                                feedbackSourceFactoryProvider
                                , sourceProviderFactoryProvider, photoCacheFactoryProvider, settingsLocalSourceProvider, cardSourceFactoryProvider, groupRepositoryFactoryProvider,
                                activitySourceFactoryProvider);

        // Follows the same pattern as applicationProvider: each get calls serviceManager() on the
        // captured AppComponent and rejects a null result.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;


            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Pairs the DataRepository field injector with the ServiceManager; it must follow
        // serviceManagerProvider because it reads that field.
        this.dataRepositoryProvider =
                DataRepositoryFactory.create(dataRepositoryMembersInjector, serviceManagerProvider);

        // AuthRepository takes only the ServiceManager and gets no members injector here.
        this.authRepositoryProvider =
                AuthRepositoryFactory.create(serviceManagerProvider);

        // Reads dataRepositoryProvider and authRepositoryProvider, so both must already be
        // assigned above.
        this.userInfoRepositoryMembersInjector =
                UserInfoRepositoryMembersInjector.create(userDataSourceProvider, configLocalSourceProvider, dataRepositoryProvider, applicationProvider, authRepositoryProvider);

        this.userInfoRepositoryProvider =
                UserInfoRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // UserRepository is chained onto UserInfoRepository: the user info repository provider is
        // the only one passed to its injector.
        this.userRepositoryMembersInjector =
                UserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        this.userRepositoryProvider =
                UserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);

        // Used only by the presenter injector below.
        this.chatDataSourceProvider =
                ChatDataSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.chatRepositoryMembersInjector =
                ChatRepositoryMembersInjector.create(userDataSourceProvider, groupCategorySourceFactoryProvider);

        // ChatRepository's factory receives the ServiceManager and the Application, while its
        // injector carries the user data and group category sources.
        this.chatRepositoryProvider =
                ChatRepositoryFactory.create(chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

        // Used only by the notice repository injector.
        this.draftLocalSourceProvider =
                DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // Needs userInfoRepositoryProvider and chatRepositoryProvider, so it must follow both of
        // them.
        this.noticeRepositoryMembersInjector =
                NoticeRepositoryMembersInjector.create(applicationProvider, userInfoRepositoryProvider, userDataSourceProvider, chatRepositoryProvider, draftLocalSourceProvider);

        this.noticeRepositoryProvider =
                NoticeRepositoryFactory.create(noticeRepositoryMembersInjector, serviceManagerProvider);

        // Supplies the presenter's fields from seven providers. The deepest is
        // noticeRepositoryProvider, which in turn pulls in the user info and chat repositories.
        this.messageGroupListPresenterMembersInjector =
                MessageGroupListPresenterMembersInjector.create(applicationProvider, dataRepositoryProvider, userRepositoryProvider, userDataSourceProvider,
                        chatDataSourceProvider, chatRepositoryProvider, noticeRepositoryProvider);

        // Reads builder.messageGroupListModule, which build has already checked is non-null.
        this.viewProvider =
                MessageGroupListModuleViewFactory.create(builder.messageGroupListModule);

        // DoubleCheck memoizes the result. The first get builds the presenter from its view
        // provider and field injector, and later gets, including repeated inject calls, reuse that
        // instance.
        this.messageGroupListPresenterProvider =
                DoubleCheck.provider(MessageGroupListPresenterFactory.create(messageGroupListPresenterMembersInjector, viewProvider));

        // Built last because it is the only consumer of the presenter provider.
        this.chatGroupListFragmentMembersInjector =
                ChatGroupListFragmentMembersInjector.create(messageGroupListPresenterProvider);
    }

    @Override
    public void inject(ChatGroupListFragment fragment) {
        // The members injector throws NullPointerException for a null fragment; otherwise it
        // assigns the presenter.
        chatGroupListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required dependencies; build fails fast if either one is missing.
     */
    public static final class Builder {
        private MessageGroupListModule messageGroupListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so if both dependencies are missing only the module is
         * reported. For example, calling appComponent(...) without messageGroupListModule(...)
         * throws IllegalStateException with MessageGroupListModule's canonical name followed by "
         * must be set".
         */
        public ChatGroupListComponent build() {
            if (messageGroupListModule == null) {
                throw new IllegalStateException(MessageGroupListModule.class
                        .getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatGroupListComponent(this);
        }

        public Builder messageGroupListModule(MessageGroupListModule messageGroupListModule) {
            // checkNotNull rejects a null argument here with a NullPointerException, so the error
            // appears at the setter rather than at build.
            this.messageGroupListModule = Preconditions.checkNotNull(messageGroupListModule);
            return this;
        }

        /**
         * Returns this so calls can be chained, as the fragment's initView does.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
