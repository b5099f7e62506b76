/*
 * Fills the shared child row from a nearby entry's user and distance. Close and button clicks go
 * to the listener with the row position.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter.child;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.main.adapter.OnItemChildClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * People nearby in the home feed: name, distance, a dismiss and a friend button.
 */
public class NearbyAdapter extends CommonAdapter<NearbyBean> {
    private OnItemChildClickListener mOnItemChildClickListener;

    public NearbyAdapter(Context context) {
        super(context, R.layout.item_home_child, new ArrayList<>());
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, NearbyBean nearbyBean, int position) {
        // The user is read without a null check, so every nearby entry must carry one.
        UserInfoBean user = nearbyBean.getUser();
        holder.setText(R.id.tv_name, user.getName());
        // The distance is divided by 1000 before it fills home_nearby_distance. For example, 2500
        // becomes 2.5, or 2 if the distance is an integer type.
        holder.setText(R.id.tv_desc, mContext.getString(R.string.home_nearby_distance, nearbyBean.getDistance() / 1000));
        // A user who is already a friend shows visit; anyone else shows add friend.
        holder.setText(R.id.bt_enter, mContext.getString(user.isIs_my_friend() ? R.string.home_visit : R.string.add_friend_with_space));
        ChildClicks.bind(holder, mOnItemChildClickListener, position, R.id.iv_close, R.id.bt_enter);
    }
}
