/*
 * Wires click handlers on the given child views of a row so they report the row's position.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter.child;

import com.evratix.thinksnsplus.modules.home.main.adapter.OnItemChildClickListener;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Sends clicks on the given child views of a row to the listener, with the row's position.
 */
final class ChildClicks {
    private ChildClicks() {
    }

    /**
     * The listener and position are captured at bind time. A null listener makes the clicks do
     * nothing, and a later listener change takes effect only when the row is bound again.
     */
    static void bind(ViewHolder holder, OnItemChildClickListener listener, int position, int... viewIds) {
        for (int id : viewIds) {
            holder.getView(id).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v, position);
                }
            });
        }
    }
}
