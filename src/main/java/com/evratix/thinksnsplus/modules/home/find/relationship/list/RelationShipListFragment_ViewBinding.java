/*
 * Binds the four empty-prompt views of RelationShipListFragment by id and clears them again on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class RelationShipListFragment_ViewBinding<T extends RelationShipListFragment>
        implements Unbinder {
    protected T target;

    @UiThread
    public RelationShipListFragment_ViewBinding(T target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if an id is missing from the layout or the view has a
        // different type, so a layout change fails here at bind time rather than later.
        target.mLlEmptyInfo = Utils.findRequiredViewAsType(source, R.id.ll_empty_info, "field 'mLlEmptyInfo'", LinearLayout.class);
        target.mIvRelateionShip = Utils.findRequiredViewAsType(source, R.id.iv_relationship, "field 'mIvRelateionShip'", ImageView.class);
        target.mTvCompleteDesc = Utils.findRequiredViewAsType(source, R.id.tv_complete_desc, "field 'mTvCompleteDesc'", TextView.class);
        target.mBtComplete = Utils.findRequiredViewAsType(source, R.id.bt_complete, "field 'mBtComplete'", Button.class);
    }

    /**
     * Nulls each bound field and then the target, so a second unbind finds target null and throws
     * IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mLlEmptyInfo = null;
        target.mIvRelateionShip = null;
        target.mTvCompleteDesc = null;
        target.mBtComplete = null;

        this.target = null;
    }
}
