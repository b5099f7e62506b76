/*
 * Contract between the group-naming screen, which supplies the member ids, and the presenter that
 * creates the group from a name.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface AddGroupContract {
    interface View extends IBaseView<Presenter> {
        /** 邀请的成员 id，逗号隔开 */
        String getMemberIds();
    }

    interface Presenter extends IBasePresenter {
        /** 创建群聊并打开 */
        void createGroup(String name);
    }
}
