/*
 * Builder that collects the app component and the personal form's module, then builds the expert
 * certification component with the module's view. As a result, the personal form is driven by the
 * same presenter as the expert form. Both setters must be called before build, because build reads
 * module.mView directly.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.certification.expert.ExpertCertificationComponentImpl;

/**
 * Gives the personal certification form the presenter that sends a certification.
 */
public final class SendCertificationComponentImpl {
    private AppComponent appComponent;
    private SendCertificationModule module;

    public static SendCertificationComponentImpl builder() {
        return new SendCertificationComponentImpl();
    }

    public SendCertificationComponentImpl appComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public SendCertificationComponentImpl sendCertificationModule(SendCertificationModule module) {
        this.module = module;
        return this;
    }

    public ExpertCertificationComponentImpl build() {
        return new ExpertCertificationComponentImpl(appComponent, module.mView);
    }
}
