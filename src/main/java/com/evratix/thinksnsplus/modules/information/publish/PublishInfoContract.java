/*
 * Contract for sending one article: the view supplies the category, title and text, and it is told
 * when publishing succeeds.
 */
package com.evratix.thinksnsplus.modules.information.publish;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Publishing a news article.
 */
public interface PublishInfoContract {
    interface View extends IBaseView<Presenter> {
        /** The article is published. */
        void publishSuccess();
    }

    interface Presenter extends IBasePresenter {
        void publishInfo(long categoryId, String title, String content);
    }
}
