package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Publishing a post.
 */
public interface SendDynamicContract {
    interface View extends IBaseView<Presenter> {
        /** The post is published. */
        void sendDynamicSuccess();
    }

    interface Presenter extends IBasePresenter {
        void sendDynamic(String content);
    }
}
