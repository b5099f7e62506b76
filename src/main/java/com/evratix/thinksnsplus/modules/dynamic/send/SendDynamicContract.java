/*
 * Connects the post writing screen to the presenter that uploads its media and publishes it.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.net.Uri;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * Publishing a post.
 */
public interface SendDynamicContract {
    /**
     * The implementing screen closes itself when told the post is published.
     */
    interface View extends IBaseView<Presenter> {
        /** The post is published. */
        void sendDynamicSuccess();
    }

    interface Presenter extends IBasePresenter {
        /** Uploads the picked files, then publishes the post with them: images, or one video. */
        void sendDynamic(String content, List<Uri> files, boolean video);
    }
}
