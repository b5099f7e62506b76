package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;

/**
 * A list of posts of one kind.
 */
public interface DynamicContract {

    interface View<P extends Presenter> extends ITSListView<DynamicDetailBeanV2, P> {
        /** The kind of posts listed, such as "new". */
        String getDynamicType();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBeanV2> {
    }
}
