/*
 * Binds activity beans into the shared child row layout. It reads nothing from the bean and only
 * hides the close and enter views.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter.child;

import android.content.Context;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.home.ActPublishBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Hot activities in the home feed. No row of this type is sent yet, so it only hides the
 * buttons of the shared child layout.
 */
public class ActivityAdapter extends CommonAdapter<ActPublishBean> {

    public ActivityAdapter(Context context) {
        super(context, R.layout.item_home_child, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, ActPublishBean actPublishBean, int position) {
        // Nothing else is set, so the name and description views show whatever the layout gives
        // them.
        holder.setVisible(R.id.iv_close, View.GONE);
        holder.setVisible(R.id.bt_enter, View.GONE);
    }
}
