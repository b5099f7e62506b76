/*
 * Fills the shared child row with a community's name and a join or enter button, and hides the
 * description. Close and button clicks go to the listener set on it, with the row position.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter.child;

import android.content.Context;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.evratix.thinksnsplus.modules.home.main.adapter.OnItemChildClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Suggested communities in the home feed: name, a dismiss and a join button.
 */
public class CircleAdapter extends CommonAdapter<CircleInfo> {
    /**
     * May stay null; ChildClicks then ignores the clicks.
     */
    private OnItemChildClickListener mOnItemChildClickListener;

    public CircleAdapter(Context context) {
        super(context, R.layout.item_home_child, new ArrayList<>());
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, CircleInfo circleInfo, int position) {
        holder.setText(R.id.tv_name, circleInfo.getName());
        holder.setVisible(R.id.tv_desc, View.GONE);
        // A non-null joined value picks the enter label; null picks the join label.
        holder.setText(R.id.bt_enter, mContext.getString(circleInfo.getJoined() != null ? R.string.home_circle_enter : R.string.home_circle_join));
        ChildClicks.bind(holder, mOnItemChildClickListener, position, R.id.iv_close, R.id.bt_enter);
    }
}
