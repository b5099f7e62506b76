/*
 * Defines the notice detail view and its presenter, which can delete a notice by its id.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface NoticeDetailsContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        /**
         * 删除群公告
         */
        void deleteNotice(String noticeId);
    }
}
