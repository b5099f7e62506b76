/*
 * Sends a new article for PublishInfoFragment. publishInfo stops if handleTouristControl reports
 * true. Otherwise it posts through RecommRepository and, on success, tells the view.
 */
package com.evratix.thinksnsplus.modules.information.publish;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.source.repository.RecommRepository;

/**
 * Sends the article; the server's message tells a refusal.
 */
public class PublishInfoPresenter extends BasePresenter<PublishInfoContract.View> implements PublishInfoContract.Presenter {
    private final RecommRepository mRecommRepository;

    public PublishInfoPresenter(PublishInfoContract.View rootView, RecommRepository recommRepository) {
        super(rootView);
        mRecommRepository = recommRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void publishInfo(long categoryId, String title, String content) {
        // When this reports true, no request is made and the view is not called here.
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(mRecommRepository.publishInfo(categoryId, title, content)
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // The base success handling runs first, then the view finishes its screen.
                        super.onSuccess(data);
                        mRootView.publishSuccess();
                    }
                }));
    }
}
