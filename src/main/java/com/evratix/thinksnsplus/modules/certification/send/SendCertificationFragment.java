/*
 * Drives the personal certification form from a SendCertificationBean passed in the arguments.
 * Each of the three frames launches the picker with its slot index as the request code.
 * onActivityResult keeps the chosen Uri and asks the presenter to upload it; uploadPhotoSuccess
 * then stores the returned file id in the same slot, rewrites the bean's file list and shows the
 * photo. The bean is shared state: it starts with the earlier files, is overwritten once any
 * upload succeeds, and is what the submit button sends.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.modules.certification.expert.ExpertCertificationContract;
import com.evratix.thinksnsplus.utils.FilePicker;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The personal certification form: the kind applied for, three photo frames (each picks a photo,
 * uploads it and shows it), and the send button, which applies under the user's real name with the
 * uploaded photos, or the photos sent before when none is picked.
 */
public class SendCertificationFragment extends TSFragment<ExpertCertificationContract.Presenter>
        implements SendCertificationContract.View {
    @BindView(R.id.iv_pic_one)
    ImageView mIvPicOne;
    @BindView(R.id.fl_upload_pic_one)
    FrameLayout mFlUploadPicOne;
    @BindView(R.id.iv_pic_two)
    ImageView mIvPicTwo;
    @BindView(R.id.fl_upload_pic_two)
    FrameLayout mFlUploadPicTwo;
    @BindView(R.id.tv_type_hint)
    TextView mTvTypeHint;
    @BindView(R.id.tv_upload_pic_one)
    TextView mTvUploadPicOne;
    @BindView(R.id.fl_upload_pic_three)
    FrameLayout mFlUploadPicThree;
    @BindView(R.id.iv_pic_three)
    ImageView mIvPicThree;

    private SendCertificationBean mBean;
    /**
     * Indexed by slot 0 to 2. A null entry means that slot has no uploaded file yet, which is why
     * Integer is used and not int.
     */
    private final Integer[] mFiles = new Integer[3];
    /**
     * The local Uri for each slot, kept so the preview can be drawn once that slot's upload
     * succeeds.
     */
    private final Uri[] mPicked = new Uri[3];

    public SendCertificationFragment withArguments(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_certification;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.send_certification);
    }

    @Override
    protected void initView(View rootView) {
        // The bean must be present in the arguments (see withArguments); without it, every later
        // step fails on a null bean.
        mBean = getArguments().getParcelable(SendCertificationActivity.EXTRA_BUNDLE_SEND_CERTIFICATION);
        mTvTypeHint.setText("user".equals(mBean.getType()) ? R.string.certification_type_user : R.string.certification_type_org);
        showFileCount();
        FrameLayout[] frames = {mFlUploadPicOne, mFlUploadPicTwo, mFlUploadPicThree};
        for (int i = 0; i < frames.length; i++) {
            int position = i;
            // The slot index doubles as the request code, which is how onActivityResult and
            // uploadPhotoSuccess know which frame to fill.
            frames[i].setOnClickListener(v -> FilePicker.pick(this, "image/*", false, position));
        }
        rootView.findViewById(R.id.bt_submit).setOnClickListener(v -> {
            mBean.setName(AppApplication.getCurrentLoginAuth().getUser().getTrue_name());
            mPresenter.sendCertification(mBean);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri photo = FilePicker.first(resultCode, data);
        // Request codes of 3 or more are not slots and are ignored, as is a cancelled or empty
        // result.
        if (requestCode < mPicked.length && photo != null) {
            mPicked[requestCode] = photo;
            mPresenter.uploadPhoto(requestCode, photo);
        }
    }

    @Override
    public void uploadPhotoSuccess(int position, int fileId) {
        mFiles[position] = fileId;
        // Rebuilt from every slot in slot order, skipping empty ones: slots [null, 12, 7] give
        // files [12, 7]. This list replaces whatever files the bean arrived with.
        List<Integer> uploaded = new ArrayList<>();
        for (Integer file : mFiles) {
            if (file != null) {
                uploaded.add(file);
            }
        }
        mBean.setFiles(uploaded);
        showFileCount();
        ImageUtils.loadLocalImage(new ImageView[]{mIvPicOne, mIvPicTwo, mIvPicThree}[position], mPicked[position]);
    }

    /**
     * The photos the form sends: those uploaded here, or those sent before when none is.
     */
    private void showFileCount() {
        // A bean with no file list shows a count of 0.
        int files = mBean.getFiles() == null ? 0 : mBean.getFiles().size();
        mTvUploadPicOne.setText(getString(R.string.certification_files_sent, files));
    }
}
