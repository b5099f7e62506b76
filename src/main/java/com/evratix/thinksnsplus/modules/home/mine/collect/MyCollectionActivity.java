/*
 * Shows the posts the user has collected, using the feed list fragment in its "collection" mode
 * with a null second argument. componentInject does nothing here.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

/**
 * 收藏: the posts the user has collected, in the feed list.
 */
public class MyCollectionActivity extends TSActivity<DynamicContract.Presenter, DynamicFragment> {

    @Override
    protected DynamicFragment getFragment() {
        return DynamicFragment.newInstance("collection", null);
    }

    @Override
    protected void componentInject() {
    }
}
