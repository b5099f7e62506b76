/*
 * A hand-written component. The Builder collects the AppComponent and the module, and build copies
 * them into final fields. inject makes a fresh presenter on every call from the module's view and
 * the AppComponent's UserInfoRepository, gives it the application and method injection, then hands
 * it to the activity. Both setters must be called before build, because inject reads both fields
 * without checking them.
 */
package com.evratix.thinksnsplus.modules.certification;

import com.evratix.common.base.BaseActivityInjector;
import com.evratix.common.mvp.MvpPresenterInjector;
import com.evratix.thinksnsplus.base.AppComponent;

/**
 * Builds the presenter of the my certification screen over the fragment, with the repository of
 * the AppComponent, and hands it to the activity.
 */
public final class MyCertificationComponentImpl implements MyCertificationComponent {
    private final AppComponent appComponent;
    private final MyCertificationModule module;

    private MyCertificationComponentImpl(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyCertificationActivity activity) {
        MyCertificationPresenter presenter = new MyCertificationPresenter(module.provideView(), appComponent.userInfoRepository());
        MvpPresenterInjector.injectApplication(presenter, appComponent::Application);
        MvpPresenterInjector.injectMethods(presenter);
        // The provider lambda always answers this same presenter object.
        BaseActivityInjector.injectPresenter(activity, () -> presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MyCertificationModule module;

        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder setModule(MyCertificationModule module) {
            this.module = module;
            return this;
        }

        public MyCertificationComponentImpl build() {
            return new MyCertificationComponentImpl(this);
        }
    }
}
