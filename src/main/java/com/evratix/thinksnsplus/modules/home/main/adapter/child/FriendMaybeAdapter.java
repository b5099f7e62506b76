/*
 * Fills the shared child row for a suggested person: a name, a description line, and a visit or
 * add-friend button. Close, description and button clicks go to the listener with the row
 * position.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter.child;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.home.HomeFriendMaybeBean;
import com.evratix.thinksnsplus.modules.home.main.adapter.OnItemChildClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * People you may know in the home feed: name, a common friend, a dismiss and a friend button.
 */
public class FriendMaybeAdapter extends CommonAdapter<HomeFriendMaybeBean> {
    private OnItemChildClickListener mOnItemChildClickListener;

    public FriendMaybeAdapter(Context context) {
        super(context, R.layout.item_home_child, new ArrayList<>());
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, HomeFriendMaybeBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        // With common-friend data, the line names that friend through home_common_friend; without
        // it, the person's intro is shown.
        holder.setText(R.id.tv_desc, bean.getCommon_friend_data() == null ? bean.getIntro()
                : mContext.getString(R.string.home_common_friend, bean.getCommon_friend_data().getName()));
        // Friends get the visit label; everyone else gets the add friend label.
        holder.setText(R.id.bt_enter, mContext.getString(bean.isIs_my_friend() ? R.string.home_visit : R.string.add_friend_with_space));
        // Unlike the other child adapters, the description line is clickable here too.
        ChildClicks.bind(holder, mOnItemChildClickListener, position, R.id.iv_close, R.id.tv_desc, R.id.bt_enter);
    }
}
