/*
 * Its View extends the expert form's view and adds nothing, so a personal form fragment can be
 * handed to the expert presenter.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.thinksnsplus.modules.certification.expert.ExpertCertificationContract;

/**
 * The personal certification form sends the same request as the expert form.
 */
public interface SendCertificationContract {

    interface View extends ExpertCertificationContract.View {
    }
}
