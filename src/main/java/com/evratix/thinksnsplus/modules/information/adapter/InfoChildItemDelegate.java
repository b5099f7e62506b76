/*
 * Shows news rows whose image is empty or null, in a layout chosen by the caller. The shared
 * binding from InfoItemDelegate still applies.
 */
package com.evratix.thinksnsplus.modules.information.adapter;

import com.evratix.thinksnsplus.data.beans.InfoListDataBean;

/**
 * A news row without a cover image, in the layout the caller gives.
 */
public class InfoChildItemDelegate extends InfoItemDelegate {
    private final int mLayoutId;

    public InfoChildItemDelegate(boolean showFrom, int layoutId) {
        super(showFrom);
        mLayoutId = layoutId;
    }

    @Override
    public int getItemViewLayoutId() {
        return mLayoutId;
    }

    @Override
    public boolean isForViewType(InfoListDataBean item, int position) {
        // The exact complement of the parent's test, so with both delegates every item matches
        // exactly one of them.
        return !super.isForViewType(item, position);
    }
}
