/*
 * Wires the recommend tab. It builds providers for the presenter's dependencies, feeds them to the
 * presenter's members injector and factory, and injects the resulting presenter into the fragment.
 * The application and the service manager come from the AppComponent, and three repositories are
 * forwarded from it as they are. The other sources are built new on each get from those two.
 * initialize must assign the providers in this order, because each create call takes provider
 * objects that must already be set. The builder refuses to build without both the view module and
 * the AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdvertSource;
import com.evratix.thinksnsplus.data.source.local.ImageSource;
import com.evratix.thinksnsplus.data.source.local.VideoSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AppRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.FriendPresenterSource;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-kept component of the recommend tab, in the style of the generated ones. The shared
 * repositories come from the AppComponent; the presenter is kept once per component.
 */
public final class DaggerRecommComponent implements RecommComponent {
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ImageSource> imageSourceProvider;
    private Provider<VideoSource> videoSourceProvider;
    private Provider<ChatRepository> chatRepositoryProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<RecommRepository> recommRepositoryProvider;
    private Provider<BaseCircleRepository> baseCircleRepositoryProvider;
    private Provider<FriendPresenterSource> friendPresenterSourceProvider;
    private Provider<AdvertSource> advertSourceProvider;
    private MembersInjector<RecommPresenter> recommPresenterMembersInjector;
    private Provider<MainRecommContract.View> provideViewProvider;
    private Provider<RecommPresenter> recommPresenterProvider;
    private MembersInjector<RecommFragment> recommFragmentMembersInjector;

    private DaggerRecommComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Fails with the given message if the AppComponent hands back a null application. The
        // check runs at each get, not at build time.
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
        this.serviceManagerProvider = () -> Preconditions.checkNotNull(appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
        // Unscoped: each get builds a new repository from the service manager.
        this.appRepositoryProvider = () -> new AppRepository(serviceManagerProvider.get());
        this.userRepositoryProvider = () -> new UserRepository(serviceManagerProvider.get());
        this.imageSourceProvider = () -> new ImageSource(applicationProvider.get());
        this.videoSourceProvider = () -> new VideoSource(applicationProvider.get());
        this.chatRepositoryProvider = () -> new ChatRepository(serviceManagerProvider.get());
        // Forwarded as method references, so each get asks the AppComponent again and receives
        // whatever scope it keeps.
        this.userInfoRepositoryProvider = appComponent::userInfoRepository;
        this.recommRepositoryProvider = appComponent::recommRepository;
        this.baseCircleRepositoryProvider = appComponent::baseCircleRepository;
        this.friendPresenterSourceProvider = () -> new FriendPresenterSource(serviceManagerProvider.get());
        this.advertSourceProvider = () -> new AdvertSource(applicationProvider.get());
        // The argument order must match the injector's create signature. All eleven providers are
        // assigned above, so none is null here.
        this.recommPresenterMembersInjector = RecommPresenter_MembersInjector.create(applicationProvider,
                appRepositoryProvider, userRepositoryProvider, imageSourceProvider, videoSourceProvider,
                chatRepositoryProvider, userInfoRepositoryProvider, recommRepositoryProvider,
                baseCircleRepositoryProvider, friendPresenterSourceProvider, advertSourceProvider);
        // The view comes from the module handed to the builder.
        this.provideViewProvider = RecommViewModule_ProvideViewFactory.create(builder.recommViewModule);
        // DoubleCheck keeps the first presenter built, so every injection through this component
        // gets the same presenter.
        this.recommPresenterProvider = DoubleCheck.provider(
                RecommPresenter_Factory.create(recommPresenterMembersInjector, provideViewProvider));
        // Built last because it needs the presenter provider.
        this.recommFragmentMembersInjector = RecommFragment_MembersInjector.create(recommPresenterProvider);
    }

    @Override
    public void inject(RecommFragment fragment) {
        // Each call fills the fragment's injected members with the one kept presenter.
        recommFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private RecommViewModule recommViewModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public RecommComponent build() {
            // Both checks run at build time, so a missing part fails here with its class name
            // rather than later at injection.
            if (recommViewModule == null) {
                throw new IllegalStateException(RecommViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecommComponent(this);
        }

        public Builder recommViewModule(RecommViewModule recommViewModule) {
            // checkNotNull rejects null at once, so build never sees a null module set through
            // here.
            this.recommViewModule = Preconditions.checkNotNull(recommViewModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
