/*
 * Turns a post's text and picked files into one request: the uploaded ids go out as the post's
 * images, or, for a video post, the first id alone goes out as its video with no images.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.net.Uri;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UploadRepository;

import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Uploads the post's files one after another, then sends the post; the server's message tells a
 * refusal.
 */
public class SendDynamicPresenter extends BasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {
    private final BaseDynamicRepository mBaseDynamicRepository;
    private final UploadRepository mUploadRepository;

    public SendDynamicPresenter(SendDynamicContract.View rootView, BaseDynamicRepository baseDynamicRepository,
                                UploadRepository uploadRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
        mUploadRepository = uploadRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void sendDynamic(String content, List<Uri> files, boolean video) {
        // When handleTouristControl returns true, nothing is uploaded or sent.
        if (handleTouristControl()) {
            return;
        }
        // concatMap starts each upload only after the previous one ends, so the ids keep the
        // files' order, and toList waits for all of them; one failed upload ends the chain and the
        // post is not sent. With no files, a video post gets null as its video id and an image
        // post an empty id list.
        addSubscrebe(Observable.from(files).concatMap(mUploadRepository::upload).toList()
                .flatMap(ids -> video ? mBaseDynamicRepository.sendDynamic(content, Collections.emptyList(), ids.isEmpty() ? null : ids.get(0))
                        : mBaseDynamicRepository.sendDynamic(content, ids, null))
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        super.onSuccess(data);
                        mRootView.sendDynamicSuccess();
                    }
                }));
    }
}
