package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Sends the post; the server's message tells a refusal.
 */
public class SendDynamicPresenter extends BasePresenter<SendDynamicContract.View> implements SendDynamicContract.Presenter {
    private final BaseDynamicRepository mBaseDynamicRepository;

    public SendDynamicPresenter(SendDynamicContract.View rootView, BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void sendDynamic(String content) {
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.sendDynamic(content)
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        super.onSuccess(data);
                        mRootView.sendDynamicSuccess();
                    }
                }));
    }
}
