/*
 * ButterKnife binding for the send-certification fragment. Construction looks up eight views in
 * the given root and stores them into the fragment's fields. unbind clears those fields and the
 * target, so it may run only once.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class SendCertificationFragment_ViewBinding<T extends SendCertificationFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SendCertificationFragment_ViewBinding(T target, View source) {
        // The target is kept so unbind can reach the same fragment fields later.
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the
        // requested class. The quoted field name appears in that error message.
        target.mIvPicOne = Utils.findRequiredViewAsType(source, R.id.iv_pic_one, "field 'mIvPicOne'", ImageView.class);
        target.mFlUploadPicOne = Utils.findRequiredViewAsType(source, R.id.fl_upload_pic_one, "field 'mFlUploadPicOne'", FrameLayout.class);
        target.mIvPicTwo = Utils.findRequiredViewAsType(source, R.id.iv_pic_two, "field 'mIvPicTwo'", ImageView.class);
        target.mFlUploadPicTwo = Utils.findRequiredViewAsType(source, R.id.fl_upload_pic_two, "field 'mFlUploadPicTwo'", FrameLayout.class);
        target.mTvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'mTvTypeHint'", TextView.class);
        target.mTvUploadPicOne = Utils.findRequiredViewAsType(source, R.id.tv_upload_pic_one, "field 'mTvUploadPicOne'", TextView.class);
        target.mFlUploadPicThree = Utils.findRequiredViewAsType(source, R.id.fl_upload_pic_three, "field 'mFlUploadPicThree'", FrameLayout.class);
        target.mIvPicThree = Utils.findRequiredViewAsType(source, R.id.iv_pic_three, "field 'mIvPicThree'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the end of the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to views of a layout that is being
        // torn down.
        target.mIvPicOne = null;
        target.mFlUploadPicOne = null;
        target.mIvPicTwo = null;
        target.mFlUploadPicTwo = null;
        target.mTvTypeHint = null;
        target.mTvUploadPicOne = null;
        target.mFlUploadPicThree = null;
        target.mIvPicThree = null;

        // Clearing target marks this binding as spent.
        this.target = null;
    }
}
