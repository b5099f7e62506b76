/*
 * Holds the circle repository and registers itself with its view on construction. On request it
 * subscribes to the repository's community lookup and passes the result to the view.
 */
package com.evratix.thinksnsplus.modules.circle.detailv2;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber2;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

/**
 * Loads the community for its page.
 */
public class CircleDetailPresenter extends BasePresenter<CircleDetailContract.View> implements CircleDetailContract.Presenter {
    private final BaseCircleRepository mCircleRepository;

    public CircleDetailPresenter(CircleDetailContract.View rootView, BaseCircleRepository circleRepository) {
        super(rootView);
        mCircleRepository = circleRepository;
        rootView.setPresenter(this);
    }

    @Override
    public void getCircleInfo(long circleId) {
        addSubscrebe(mCircleRepository.getCircleInfo(circleId)
                .subscribe(new BaseSubscriber2<CircleInfo>(mRootView) {
                    @Override
                    protected void onSuccess(CircleInfo data) {
                        // The base BaseSubscriber2 handling runs before the view is filled, and
                        // errors are left entirely to BaseSubscriber2.
                        super.onSuccess(data);
                        mRootView.setCircleInfo(data);
                    }
                }));
    }
}
