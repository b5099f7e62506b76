/*
 * The presenter sends a filled SendCertificationBean and uploads picked photos one frame at a
 * time. The position given to uploadPhoto comes back with the file id in uploadPhotoSuccess, so
 * the view knows which frame the upload belongs to. Views without photo frames can leave the
 * default empty callback as it is.
 */
package com.evratix.thinksnsplus.modules.certification.expert;

import android.net.Uri;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;

/**
 * Sending a certification application; the view is a TSFragment whose screen closes once sent.
 */
public interface ExpertCertificationContract {

    interface View extends IBaseView<Presenter> {
        /** A photo is uploaded as the file of the id; the forms with photo frames show it. */
        default void uploadPhotoSuccess(int position, int fileId) {
        }
    }

    interface Presenter extends IBasePresenter {
        void sendCertification(SendCertificationBean bean);

        /** Uploads the photo picked for the frame at the position. */
        void uploadPhoto(int position, Uri image);
    }
}
