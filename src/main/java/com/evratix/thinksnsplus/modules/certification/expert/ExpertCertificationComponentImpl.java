/*
 * inject asks the kept factory for a presenter. The members injector is given the application and
 * the user info repository from the AppComponent, with providers that answer null in the five
 * places between them, and the view comes from a lambda. The upload repository is then set
 * directly on the field, after get has returned.
 */
package com.evratix.thinksnsplus.modules.certification.expert;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.base.BaseActivityInjector;
import com.evratix.thinksnsplus.base.AppComponent;

/**
 * Builds an ExpertCertificationPresenter over the view through its kept factory and injector,
 * with the repositories of the AppComponent, and hands it to the activity. The personal form uses
 * it too: it sends the same request. The base's providers are not read by the injector.
 */
public final class ExpertCertificationComponentImpl {
    private final AppComponent appComponent;
    private final ExpertCertificationContract.View view;

    public ExpertCertificationComponentImpl(AppComponent appComponent, ExpertCertificationContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public void inject(BaseActivity activity) {
        ExpertCertificationPresenter presenter = ExpertCertificationPresenter_Factory.create(
                ExpertCertificationPresenter_MembersInjector.create(appComponent::Application, () -> null, () -> null,
                        () -> null, () -> null, () -> null, appComponent::userInfoRepository), () -> view).get();
        // This is set only after the factory has finished, so the field is not yet filled while
        // the injector runs.
        presenter.uploadRepository = appComponent.uploadRepository();
        BaseActivityInjector.injectPresenter(activity, () -> presenter);
    }
}
