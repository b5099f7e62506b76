/*
 * Presenter of the pin screen. It sends the pin request through the dynamic repository, registers
 * the subscription with the base presenter, and tells the view on success.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Sends the pin request; the server's message tells a refusal.
 */
public class StickTopPresenter extends BasePresenter<StickTopContract.View> implements StickTopContract.Presenter {
    private final BaseDynamicRepository mBaseDynamicRepository;

    /**
     * Registers itself as the view's presenter here, so a caller that only constructs it, as
     * StickTopFragment does, has a working view-presenter pair.
     */
    public StickTopPresenter(StickTopContract.View rootView, BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void stickTop(Long id, int day, long amount) {
        // The subscription goes through addSubscrebe, so the base presenter keeps hold of it.
        // BaseSubscriber2 gets the root view to report the outcome through it.
        addSubscrebe(mBaseDynamicRepository.stickTop(id, day, amount)
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // The base success handling runs before the view is told, so the view may
                        // finish its activity right after.
                        super.onSuccess(data);
                        mRootView.stickTopSuccess();
                    }
                }));
    }
}
