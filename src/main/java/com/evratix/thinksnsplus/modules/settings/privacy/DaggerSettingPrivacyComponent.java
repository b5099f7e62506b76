/*
 * Builds the object graph that supplies a SettingPrivacyActivity with its presenter. Builder
 * collects a SettingPrivacyModule and an AppComponent, and build checks that both are present. The
 * private constructor then runs initialize, which creates each provider and members injector once,
 * in dependency order, and stores it in a field. Values flow from the application and service
 * manager taken from the AppComponent, through the local data sources and the data, user-info,
 * user, chat and group repositories, into SettingPrivacyPresenter and finally the activity
 * injector. After construction, inject is the only instance method callers use, and it just
 * delegates to the activity injector.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ActivitySourceProvider;
import com.evratix.thinksnsplus.data.source.local.AdvertSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppSourceProvider;
import com.evratix.thinksnsplus.data.source.local.AuthCacheFactory;
import com.evratix.thinksnsplus.data.source.local.AuthLocalSource;
import com.evratix.thinksnsplus.data.source.local.CardLocalSource;
import com.evratix.thinksnsplus.data.source.local.CardLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CertificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.CertificationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChannelLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChannelLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource;
import com.evratix.thinksnsplus.data.source.local.ChatDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatGroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatGroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CheckInLocalSource;
import com.evratix.thinksnsplus.data.source.local.CheckInLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ContactsCacheFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedbackLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedbackLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FriendGroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.FriendGroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupCategoryLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupCategoryLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupMemberLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupMemberLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ImageLocalSource;
import com.evratix.thinksnsplus.data.source.local.ImageLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.IntegrationLocalSource;
import com.evratix.thinksnsplus.data.source.local.IntegrationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.PhotoLocalSource;
import com.evratix.thinksnsplus.data.source.local.PhotoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.PhotoLocalSource_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.StarFriendLocalSource;
import com.evratix.thinksnsplus.data.source.local.StarFriendLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UserDataSource;
import com.evratix.thinksnsplus.data.source.local.UserDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryBuilderFactory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepositoryProvider;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DataRepository;
import com.evratix.thinksnsplus.data.source.repository.DataRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.GroupRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RemoteServiceSource;
import com.evratix.thinksnsplus.data.source.repository.RepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingPrivacyComponent implements SettingPrivacyComponent {
    /**
     * Every field is assigned only inside initialize and is not reassigned afterward.
     */
    private Provider<Application> applicationProvider;
    private Provider<AuthLocalSource> authLocalSourceProvider;
    private Provider<ActivitySourceFactory> activitySourceFactoryProvider;
    private Provider<AdvertSourceFactory> advertSourceFactoryProvider;
    private Provider<AppSourceFactory> appSourceFactoryProvider;
    private Provider<ChannelLocalSource> channelLocalSourceProvider;
    private Provider<CommentLocalSource> commentLocalSourceProvider;
    private Provider<ConfigLocalSource> configLocalSourceProvider;
    private Provider<ConversationLocalSource> conversationLocalSourceProvider;
    private Provider<ChatGroupLocalSource> chatGroupLocalSourceProvider;
    private Provider<DraftLocalSource> draftLocalSourceProvider;
    private Provider<WalletLocalSource> walletLocalSourceProvider;
    private Provider<DynamicLocalSource> dynamicLocalSourceProvider;
    private Provider<UserDataSource> userDataSourceProvider;
    private Provider<FeedbackLocalSource> feedbackLocalSourceProvider;
    private Provider<CertificationLocalSource> certificationLocalSourceProvider;
    private Provider<IntegrationLocalSource> integrationLocalSourceProvider;
    private Provider<ImageLocalSource> imageLocalSourceProvider;
    /**
     * This is a MembersInjector rather than a Provider: it fills fields of a PhotoLocalSource that
     * PhotoLocalSource_Factory constructs.
     */
    private MembersInjector<PhotoLocalSource> photoLocalSourceMembersInjector;
    private Provider<PhotoLocalSource> photoLocalSourceProvider;
    private Provider<SettingsLocalSource> settingsLocalSourceProvider;
    private Provider<GroupCategoryLocalSource> groupCategoryLocalSourceProvider;
    private Provider<GroupMemberLocalSource> groupMemberLocalSourceProvider;
    private Provider<FriendGroupLocalSource> friendGroupLocalSourceProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<DataRepository> dataRepositoryProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ChatDataSource> chatDataSourceProvider;
    private MembersInjector<ChatRepository> chatRepositoryMembersInjector;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<StarFriendLocalSource> starFriendLocalSourceProvider;
    private Provider<CardLocalSource> cardLocalSourceProvider;
    private Provider<CheckInLocalSource> checkInLocalSourceProvider;
    private MembersInjector<GroupRepository> groupRepositoryMembersInjector;
    private Provider<GroupRepository> groupRepositoryProvider;
    private MembersInjector<SettingPrivacyPresenter> settingPrivacyPresenterMembersInjector;

    /**
     * Supplies the view the presenter is built with; it comes from the SettingPrivacyModule given
     * to the builder, not from the AppComponent.
     */
    private Provider<SettingPrivacyContract.View> viewProvider;

    private Provider<SettingPrivacyPresenter> settingPrivacyPresenterProvider;

    private MembersInjector<SettingPrivacyActivity> settingPrivacyActivityMembersInjector;

    /**
     * Entry point for building the component; both builder setters must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reached only through Builder.build, which has already checked both inputs, so initialize can
     * read builder.appComponent and builder.privacyModule directly. The assert runs only when
     * assertions are enabled.
     */
    private DaggerSettingPrivacyComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Adapts the AppComponent's Application() method into a Factory. The component reference
        // is copied from the builder when this object is created. Each get() asks the AppComponent
        // again and throws NullPointerException with the given message if it returns null.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // These sources are built with MembersInjectors.noOp(), so they get no field injection
        // after construction; the application provider is their only argument.
        this.authLocalSourceProvider = AuthCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.activitySourceFactoryProvider = ActivitySourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.advertSourceFactoryProvider = ContactsCacheFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.appSourceFactoryProvider = AppSourceProvider.create(MembersInjectors.noOp(), applicationProvider);
        this.channelLocalSourceProvider = ChannelLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentLocalSourceProvider = CommentLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.configLocalSourceProvider = ConfigLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.conversationLocalSourceProvider = ConversationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.chatGroupLocalSourceProvider = ChatGroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.draftLocalSourceProvider = DraftLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.walletLocalSourceProvider = WalletLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.dynamicLocalSourceProvider = DynamicLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.userDataSourceProvider = UserDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.feedbackLocalSourceProvider = FeedbackLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.certificationLocalSourceProvider = CertificationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.integrationLocalSourceProvider = IntegrationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.imageLocalSourceProvider = ImageLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        // PhotoLocalSource is the only local source here that gets a real members injector, fed by
        // the image source. It must therefore be created after imageLocalSourceProvider and before
        // photoLocalSourceProvider.
        this.photoLocalSourceMembersInjector = PhotoLocalSource_MembersInjector.create(imageLocalSourceProvider);
        this.photoLocalSourceProvider = PhotoLocalSource_Factory.create(photoLocalSourceMembersInjector, applicationProvider);
        this.settingsLocalSourceProvider = SettingsLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupCategoryLocalSourceProvider = GroupCategoryLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupMemberLocalSourceProvider = GroupMemberLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.friendGroupLocalSourceProvider = FriendGroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        // Takes twenty-three providers positionally, application first and then the local sources.
        // The order must match DataRepository_MembersInjector.create; note that
        // photoLocalSourceProvider comes before imageLocalSourceProvider here, although the fields
        // are declared the other way round.
        this.dataRepositoryMembersInjector = 
                DataRepository_MembersInjector.create(applicationProvider, authLocalSourceProvider, 
                        activitySourceFactoryProvider, advertSourceFactoryProvider, appSourceFactoryProvider, channelLocalSourceProvider, 
                        commentLocalSourceProvider, configLocalSourceProvider, conversationLocalSourceProvider, chatGroupLocalSourceProvider, 
                        draftLocalSourceProvider, walletLocalSourceProvider, dynamicLocalSourceProvider, userDataSourceProvider, 
                        feedbackLocalSourceProvider, certificationLocalSourceProvider, integrationLocalSourceProvider, photoLocalSourceProvider, 
                        imageLocalSourceProvider, settingsLocalSourceProvider, groupCategoryLocalSourceProvider, groupMemberLocalSourceProvider, 
                        friendGroupLocalSourceProvider);
        // Same pattern as applicationProvider, for the AppComponent's ServiceManager. Every
        // repository provider created below receives this provider.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Combines the DataRepository members injector with the service manager. The user-info
        // injector takes this provider, so it must be assigned first.
        this.dataRepositoryProvider = RepositoryFactory.create(dataRepositoryMembersInjector,serviceManagerProvider);
        this.authRepositoryProvider = RemoteServiceSource.create(serviceManagerProvider);
        // Yields the members injector for UserInfoRepository, as the field type shows. It draws on
        // the user source, auth cache, data repository, application and AuthRepository providers,
        // so all five must already be assigned.
        this.userInfoRepositoryMembersInjector = 
                AuthRepositoryBuilderFactory.create(
                        userDataSourceProvider, 
                        authLocalSourceProvider, 
                        dataRepositoryProvider, 
                        applicationProvider, 
                        authRepositoryProvider);
        // The chain continues here: the UserInfoRepository provider feeds the UserRepository
        // injector, which together with the service manager yields userRepositoryProvider.
        this.userInfoRepositoryProvider = AuthRepositoryProvider.create(userInfoRepositoryMembersInjector , serviceManagerProvider);
        this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(userInfoRepositoryProvider);
        this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector , serviceManagerProvider);
        this.chatDataSourceProvider = ChatDataSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        // ChatRepository gets the user source and chat-group source through its members injector,
        // and the service manager and application through its factory.
        this.chatRepositoryMembersInjector = ChatRepository_MembersInjector.create(userDataSourceProvider, chatGroupLocalSourceProvider);
        this.chatRepositoryProvider = ChatRepository_Factory.create(chatRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
        this.starFriendLocalSourceProvider = StarFriendLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.cardLocalSourceProvider = CardLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        this.checkInLocalSourceProvider = CheckInLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
        // GroupRepository's injector needs the auth and user-info repositories plus the three
        // local sources created just above. This provider is the one that ends up in the
        // presenter's privacyRepository field.
        this.groupRepositoryMembersInjector = 
                GroupRepository_MembersInjector.create(authRepositoryProvider, 
                        userInfoRepositoryProvider, userDataSourceProvider, starFriendLocalSourceProvider, 
                        cardLocalSourceProvider, checkInLocalSourceProvider);
        this.groupRepositoryProvider = GroupRepository_Factory.create(
                groupRepositoryMembersInjector , serviceManagerProvider);

        // Arguments follow the presenter injector's parameter order: application, data repository,
        // user repository, user source, chat source, chat repository, and last the GroupRepository
        // provider.
        this.settingPrivacyPresenterMembersInjector = 
                SettingPrivacyPresenter_MembersInjector.create(applicationProvider, dataRepositoryProvider,
                        userRepositoryProvider, 
                        userDataSourceProvider, chatDataSourceProvider, chatRepositoryProvider, groupRepositoryProvider);
        // Reads builder.privacyModule, which build has already checked is non-null.
        this.viewProvider = SettingPrivacyModuleViewFactory.create(builder.privacyModule);
        // Pairs the presenter members injector with the view provider; the activity injector built
        // next takes this provider.
        this.settingPrivacyPresenterProvider = SettingPrivacyPresenterFactory.create(settingPrivacyPresenterMembersInjector, viewProvider);
        this.settingPrivacyActivityMembersInjector = SettingPrivacyActivityMembersInjector.create(settingPrivacyPresenterProvider);
    }

    @Override
    public void inject(SettingPrivacyActivity settingPrivacyActivity) {
        settingPrivacyActivityMembersInjector.injectMembers(settingPrivacyActivity);
    }

    /**
     * Collects the two required inputs. Both setters reject null at once through
     * Preconditions.checkNotNull and return this, so calls can be chained.
     */
    public static final class Builder {
        private SettingPrivacyModule privacyModule;

        private AppComponent appComponent;

        /**
         * Private, so instances come only from DaggerSettingPrivacyComponent.builder().
         */
        private Builder() {
        }

        /**
         * Fails with IllegalStateException naming the first missing input. The module is checked
         * before the AppComponent, so a builder missing both reports only the module.
         */
        public SettingPrivacyComponent build() {
            if (privacyModule == null) {
                throw new IllegalStateException(SettingPrivacyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingPrivacyComponent(this);
        }

        public Builder privacyModule(SettingPrivacyModule privacyModule) {
            this.privacyModule = Preconditions.checkNotNull(privacyModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
