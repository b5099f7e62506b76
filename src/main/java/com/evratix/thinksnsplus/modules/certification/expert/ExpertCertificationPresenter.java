/*
 * Presenter for the expert certification screen. It sends a certification request through the
 * user-info repository and uploads photos through the upload repository, then reports each result
 * back to the view. Both requests are registered with addSubscription. A successful send closes
 * the host activity.
 */
package com.evratix.thinksnsplus.modules.certification.expert;

import android.net.Uri;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class ExpertCertificationPresenter extends BasePresenter<ExpertCertificationContract.View>
        implements ExpertCertificationContract.Presenter {

    /**
     * Assigned by the members injector after the constructor returns, so it is still null while
     * the constructor runs.
     */
    @Inject
    UserInfoRepository repository;

    UploadRepository uploadRepository;

    @Inject
    public ExpertCertificationPresenter(ExpertCertificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendCertification(SendCertificationBean bean) {
        // The request runs on the IO scheduler and callbacks arrive on the main thread. The
        // "please wait" snackbar appears as soon as the subscription starts, before any network
        // result.
        addSubscription(repository.sendCertification(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> mRootView.showSnackLoadingMessage(mContext.getString(R.string.please_wait)))
                .subscribe((new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // The base subscriber's success handling runs first, then the activity
                        // closes. The cast requires the view to be a TSFragment, or it throws
                        // ClassCastException.
                        super.onSuccess(data);
                        ((TSFragment) mRootView).getActivity().finish();
                    }
                })));
    }

    @Override
    public void uploadPhoto(int position, Uri image) {
        addSubscription(uploadRepository.upload(image)
                .subscribe(new BaseSubscriber2<Integer>(mRootView) {
                    @Override
                    protected void onSuccess(Integer fileId) {
                        // The position passes through unchanged so the view can tell which photo
                        // slot the returned file id belongs to.
                        mRootView.uploadPhotoSuccess(position, fileId);
                    }
                }));
    }
}
