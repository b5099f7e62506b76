/*
 * Builds the object graph for the posts list screen: providers for the application, service
 * manager, repositories and local sources, the presenter, and the fragment injector that sets the
 * presenter into DynamicFragment. Every provider except the presenter's makes a new instance on
 * each get(), and it reads the AppComponent only when asked. The presenter provider is wrapped in
 * DoubleCheck, so all fragments injected by one component share one presenter. A Builder must
 * receive both the view module and the AppComponent before build.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ActionDynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.CommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLikeSource;
import com.evratix.thinksnsplus.data.source.local.DynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicSource;
import com.evratix.thinksnsplus.data.source.local.SystemSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseRepository;
import com.evratix.thinksnsplus.data.source.repository.FeedRepository;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hand-kept component of the posts list, in the style of the generated ones. The repositories
 * come from the AppComponent; the presenter is kept once per component.
 */
public final class DaggerDynamicComponent implements DynamicComponent {
    private MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector;
    private Provider<DynamicPresenter> dynamicPresenterProvider;
    private MembersInjector<DynamicFragment> dynamicFragmentMembersInjector;

    private DaggerDynamicComponent(Builder builder) {
        // This check only runs when assertions are enabled; build already guarantees a non-null
        // builder.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The null check runs lazily, at each get(), so a null from the AppComponent surfaces as a
        // NullPointerException with this message when first needed, not when the component is
        // built.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
        Provider<ServiceManager> serviceManagerProvider = () -> Preconditions.checkNotNull(appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
        // These lambdas build a fresh repository or source each time they are called; nothing here
        // is cached.
        Provider<BaseRepository> baseRepositoryProvider = () -> new BaseRepository(serviceManagerProvider.get());
        Provider<FeedRepository> feedRepositoryProvider = () -> new FeedRepository(serviceManagerProvider.get());
        Provider<DynamicSource> dynamicSourceProvider = () -> new DynamicSource(applicationProvider.get());
        Provider<CommentSource> commentSourceProvider = () -> new CommentSource(applicationProvider.get());
        Provider<UserRepository> userRepositoryProvider = () -> new UserRepository(serviceManagerProvider.get());
        Provider<FollowRepository> followRepositoryProvider = () -> new FollowRepository(serviceManagerProvider.get());
        this.dynamicPresenterMembersInjector = DynamicPresenterInjector.create(applicationProvider, baseRepositoryProvider,
                feedRepositoryProvider, dynamicSourceProvider, commentSourceProvider, userRepositoryProvider,
                followRepositoryProvider);
        // DoubleCheck caches the first presenter built, so later get() calls and injections reuse
        // it.
        this.dynamicPresenterProvider = DoubleCheck.provider(DynamicPresenterFactory.create(dynamicPresenterMembersInjector,
                DynamicViewFactory.create(builder.dynamicViewModule),
                () -> new ActionDynamicCommentSource(applicationProvider.get()),
                () -> new DynamicCommentSource(applicationProvider.get()),
                () -> new SystemSource(applicationProvider.get()),
                () -> new DynamicLikeSource(applicationProvider.get()),
                () -> new DynamicLocalSource(applicationProvider.get()),
                appComponent::baseDynamicRepository));
        // Must follow the presenter provider's setup, since the fragment injector is handed that
        // provider.
        this.dynamicFragmentMembersInjector = DynamicFragmentInjector.create(dynamicPresenterProvider);
    }

    @Override
    public void inject(DynamicFragment fragment) {
        dynamicFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private DynamicViewModule dynamicViewModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public DynamicComponent build() {
            // Both modules are checked here, not in the setters, so a missing one is reported by
            // name when build is called.
            if (dynamicViewModule == null) {
                throw new IllegalStateException(DynamicViewModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDynamicComponent(this);
        }

        public Builder dynamicViewModule(DynamicViewModule dynamicViewModule) {
            this.dynamicViewModule = Preconditions.checkNotNull(dynamicViewModule);
            return this;
        }

        /** The list shares through no policy of its own, so the module is not read. */
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
