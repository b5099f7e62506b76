/*
 * Sends one report per call through the dynamic repository, using the resource's id and the
 * reason. On success it tells the view; every other outcome is left to BaseSubscriber2's own
 * handling.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Sends the report; the server's message tells a refusal.
 */
public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {
    private final BaseDynamicRepository mBaseDynamicRepository;

    public ReportPresenter(ReportContract.View rootView, BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
        // Registers itself with the view here, so constructing it is enough to wire up the screen.
        rootView.setPresenter(this);
    }

    @Override
    public void report(ReportResourceBean resource, String reason) {
        addSubscrebe(mBaseDynamicRepository.reportDynamic(resource.getId(), reason)
                .subscribe(new BaseSubscriber2<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // Base handling runs before the view closes.
                        super.onSuccess(data);
                        mRootView.reportSuccess();
                    }
                }));
    }
}
