/*
 * Builds the object graph for the notice details screen and uses it to inject a
 * NoticeDetailsPresenter into a NoticeDetailsActivity. The Builder collects a NoticeDetailsModule,
 * which supplies the view, and an AppComponent, which supplies the Application and the
 * ServiceManager. initialize then wires the providers in three layers. Most local sources are made
 * from the Application alone. The repositories build on those sources plus the ServiceManager. The
 * presenter's members injector draws on the repositories. inject or injectActivity runs the
 * activity injector, which reaches back through that whole chain. This file wraps no provider in a
 * caching scope, so any reuse of objects depends on the factories themselves.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.local.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.local.CacheSourceHolder;
import com.evratix.thinksnsplus.data.source.local.CacheSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CacheHolderFactory;
import com.evratix.thinksnsplus.data.source.local.CacheHelperFactory;
import com.evratix.thinksnsplus.data.source.local.CardSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CardSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CertificationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChannelSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatGroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.local.CheckInSourceProvider;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationSourceProvider;
import com.evratix.thinksnsplus.data.source.local.DataCacheFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApplicationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedbackSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FriendCacheFactory2;
import com.evratix.thinksnsplus.data.source.local.GroupCacheFactory;
import com.evratix.thinksnsplus.data.source.local.GroupCategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupMemberFactory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.GroupRepositoryProvider;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ImageCacheFactory;
import com.evratix.thinksnsplus.data.source.local.IntegrationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PayloadSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PhotoCacheFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.local.SourceHolderFactory;
import com.evratix.thinksnsplus.data.source.local.SourceProviderFactory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.WalletSourceFactory;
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
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepositoryProviderFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All wiring happens once, in the constructor. The fields below keep the resulting providers and
 * injectors, so each later injection reuses the same factory objects and does not rebuild them.
 */
public final class DaggerNoticeDetailsComponent implements NoticeDetailsComponent {
    /**
     * Built from repositoryInjector and serviceManagerProvider. It is shared by the user info
     * repository injector and by the presenter injector.
     */
    private Provider<DataRepository> repositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<AuthRepository> authProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository> userRepositoryInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ChatDataSource> chatDataSourceProvider;

    private MembersInjector<ChatRepository> chatRepositoryInjector;

    private Provider<ChatRepository> chatRepositoryProvider;

    private Provider<DraftLocalSource> draftLocalSourceProvider;

    private MembersInjector<NoticeRepository> noticeRepositoryInjector;

    private Provider<NoticeRepository> noticeRepositoryProvider;

    private MembersInjector<NoticeDetailsPresenter> presenterInjector;

    /**
     * Reads the view from the builder's module on each get(). It fails with a NullPointerException
     * if the module holds null.
     */
    private Provider<NoticeDetailsContract.View> viewProvider;

    /**
     * Each get() constructs a new presenter around the view and then runs presenterInjector on it.
     */
    private Provider<NoticeDetailsPresenter> presenterFactoryProvider;

    private MembersInjector<NoticeDetailsActivity> activityInjector;

    /**
     * Root of almost every source below. Each get() asks the AppComponent again and does not reuse
     * an earlier result.
     */
    private Provider<Application> applicationProvider;

    private Provider<ConfigLocalSource> configLocalSourceProvider;

    private Provider<CommentSourceFactory> commentSourceProvider;

    private Provider<DynamicLocalSource> dynamicLocalSourceProvider;

    private Provider<ChatLocalSource> chatLocalSourceProvider;

    private Provider<GroupLocalSource> groupLocalSourceProvider;

    private Provider<DynamicDataSource> dynamicDataSourceProvider;

    private Provider<GroupSourceFactory> groupSourceFactoryProvider;

    private Provider<AuthLocalSource> authLocalSourceProvider;

    private Provider<GroupCategorySourceFactory> groupCategoryProvider;

    private Provider<WalletSourceFactory> walletProvider;

    private Provider<PayloadSourceFactory> payloadProvider;

    private Provider<AdvertSourceFactory> advertProvider;

    /**
     * Handed to five consumers: the repository module, the user info repository injector, the chat
     * repository injector, the notice repository injector and the presenter injector.
     */
    private Provider<UserDataSource> userDataSourceProvider;

    private Provider<CertificationSourceFactory> certificationProvider;

    private Provider<AppSourceFactory> appSourceFactoryProvider;

    private Provider<FeedbackSourceFactory> feedbackProvider;

    /**
     * Used twice: once as input to sourceProviderInjector, and once directly by the repository
     * module.
     */
    private Provider<PhotoCacheFactory> photoProvider;

    private MembersInjector<SourceProviderFactory> sourceProviderInjector;

    private Provider<SourceProviderFactory> sourceProvider;

    private Provider<SettingsLocalSource> settingsLocalSourceProvider;

    private Provider<CardSourceFactory> cardSourceFactoryProvider;

    private Provider<GroupRepositoryFactory> groupRepositoryFactoryProvider;

    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;

    /**
     * The single injector that DataRepository receives. It carries the Application and the local
     * source providers assigned above it.
     */
    private MembersInjector<DataRepository> repositoryInjector;

    /**
     * Casts to NoticeDetailsActivity, so passing any other type throws ClassCastException before
     * anything is injected.
     */
    @Override
    public void inject(Object activity) {
        injectActivity((NoticeDetailsActivity) activity);
    }

    /**
     * Private, so a component only comes from Builder.build, which has already checked that both
     * module and appComponent are set. The assert runs only when assertions are enabled.
     */
    private DaggerNoticeDetailsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here. Each create call captures the provider fields as they stand
     * at that moment, so a field used as an argument must be assigned above the call. Otherwise
     * null would be captured and would only fail at injection time.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider =
                new Factory<Application>() {
                    // Copied into a final field now. The factory keeps this AppComponent even if
                    // the Builder's field is changed after build.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // Asks the AppComponent on every call. If it returns null, checkNotNull
                        // throws a NullPointerException with this message, so null never reaches
                        // the sources.
                        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Each local source from here on is given MembersInjectors.noOp(), which injects nothing,
        // plus applicationProvider as its only other input.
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
        this.groupCategoryProvider =
                GroupMemberFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.walletProvider =
                IntegrationSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.payloadProvider =
                CacheHolderFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.advertProvider =
                ContactsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.userDataSourceProvider =
                ImageCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.certificationProvider =
                ChannelSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.appSourceFactoryProvider =
                AppSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.feedbackProvider =
                CacheHelperFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.photoProvider =
                SourceHolderFactory.create(MembersInjectors.noOp(), applicationProvider);
        // photoProvider must already be assigned, because the holder injector captures it.
        // sourceProvider then combines that injector with the Application.
        this.sourceProviderInjector =
                CacheSourceHolder.create(photoProvider);
        this.sourceProvider =
                CacheSourceProvider.create(sourceProviderInjector, applicationProvider);
        this.settingsLocalSourceProvider =
                SettingsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.cardSourceFactoryProvider =
                CardSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.groupRepositoryFactoryProvider =
                GroupRepositoryProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.activitySourceFactoryProvider =
                ActivitySourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        // Collects applicationProvider and every local source provider built above into the
        // DataRepository injector. All of those fields must be assigned before this call.
        this.repositoryInjector =
                RepositoryModule.create(
                        applicationProvider,
                        configLocalSourceProvider,
                        commentSourceProvider,
                        dynamicLocalSourceProvider,
                        chatLocalSourceProvider,
                        groupLocalSourceProvider,
                        dynamicDataSourceProvider,
                        groupSourceFactoryProvider,
                        authLocalSourceProvider,
                        groupCategoryProvider,
                        walletProvider,
                        payloadProvider,
                        advertProvider,
                        userDataSourceProvider,
                        certificationProvider,
                        appSourceFactoryProvider,
                        feedbackProvider,
                        sourceProvider,
                        photoProvider,
                        settingsLocalSourceProvider,
                        cardSourceFactoryProvider,
                        groupRepositoryFactoryProvider,
                        activitySourceFactoryProvider);
        // The second bridge to the AppComponent. Like applicationProvider, it copies the component
        // now and null-checks each result.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Depends on both repositoryInjector and serviceManagerProvider, so it cannot move above
        // either of them.
        this.repositoryProvider =
                RepositoryFactory.create(repositoryInjector, serviceManagerProvider);
        // Built from the ServiceManager alone. It is consumed only by the user info repository
        // injector.
        this.authProvider =
                RemoteServiceSource.create(serviceManagerProvider);
        // The user info repository's injector takes repositoryProvider, so the whole data
        // repository chain must be built first.
        this.userInfoRepositoryInjector =
                AuthRepositoryBuilderFactory.create(
                        userDataSourceProvider,
                        configLocalSourceProvider,
                        repositoryProvider,
                        applicationProvider,
                        authProvider);
        // Pairs the injector above with serviceManagerProvider. The result feeds both the user
        // repository chain and the notice repository injector.
        this.userInfoRepositoryProvider =
                AuthRepositoryProvider.create(userInfoRepositoryInjector, serviceManagerProvider);
        // userRepositoryProvider is layered on userInfoRepositoryProvider, so that chain has to be
        // complete before this line.
        this.userRepositoryInjector =
                FriendRepositoryC.create(userInfoRepositoryProvider);
        // Built from userRepositoryInjector and the ServiceManager. The presenter injector is its
        // only consumer.
        this.userRepositoryProvider =
                FriendRepositoryB.create(userRepositoryInjector, serviceManagerProvider);
        // This chat data source goes only to the presenter injector.
        this.chatDataSourceProvider =
                FriendCacheFactory2.create(MembersInjectors.noOp(), applicationProvider);
        // This reuses the same userDataSourceProvider and groupCategoryProvider instances that were
        // handed to the repository module.
        this.chatRepositoryInjector =
                CacheRepositoryHolder.create(userDataSourceProvider, groupCategoryProvider);
        // Needs the chat repository injector, the ServiceManager and the Application. The notice
        // repository and the presenter both consume the resulting provider.
        this.chatRepositoryProvider =
                CacheRepositoryProvider.create(
                        chatRepositoryInjector, serviceManagerProvider, applicationProvider);
        // This draft source feeds only the notice repository injector.
        this.draftLocalSourceProvider =
                DataCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        // The notice repository shares userInfoRepositoryProvider and chatRepositoryProvider with
        // the presenter's other dependencies rather than getting its own.
        this.noticeRepositoryInjector =
                NoticeRepositoryProviderFactory.create(
                        applicationProvider,
                        userInfoRepositoryProvider,
                        userDataSourceProvider,
                        chatRepositoryProvider,
                        draftLocalSourceProvider);
        // The last repository in the chain. It must come after every provider its injector
        // captured.
        this.noticeRepositoryProvider =
                NoticeRepositoryHolderFactory.create(
                        noticeRepositoryInjector, serviceManagerProvider);
        // The arguments follow the parameter order of
        // NoticeDetailsPresenter_MembersInjector.create: Application, DataRepository,
        // UserRepository, UserDataSource, ChatDataSource, ChatRepository, NoticeRepository.
        this.presenterInjector =
                NoticeDetailsPresenter_MembersInjector.create(
                        applicationProvider,
                        repositoryProvider,
                        userRepositoryProvider,
                        userDataSourceProvider,
                        chatDataSourceProvider,
                        chatRepositoryProvider,
                        noticeRepositoryProvider);
        // Captures builder.module, which build() has already checked is not null.
        this.viewProvider =
                NoticeDetailsModule_ProvideViewFactory.create(builder.module);
        // Needs both presenterInjector and viewProvider, so it comes after each of them.
        this.presenterFactoryProvider =
                NoticeDetailsPresenter_Factory.create(presenterInjector, viewProvider);
        // The final link. The activity injector needs only the presenter provider, which already
        // reaches every provider above.
        this.activityInjector =
                NoticeDetailsActivityMembersInjector.create(presenterFactoryProvider);
    }

    /**
     * The typed form of inject. A null activity throws a NullPointerException from the activity
     * injector.
     */
    public void injectActivity(NoticeDetailsActivity activity) {
        activityInjector.injectMembers(activity);
    }

    /**
     * Both setters must be called before build. Each setter rejects null at once with a
     * NullPointerException. build then reports whichever of the two is still missing, checking the
     * module first, with an IllegalStateException that names the missing class.
     */
    public static final class Builder {
        private NoticeDetailsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public NoticeDetailsComponent build() {
            if (module == null) {
                throw new IllegalStateException(NoticeDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNoticeDetailsComponent(this);
        }

        public Builder setModule(NoticeDetailsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
