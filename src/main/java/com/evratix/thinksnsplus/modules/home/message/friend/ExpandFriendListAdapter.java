/*
 * Feeds an expandable list with friend groups as headers and their friends as rows, both read
 * straight from the list handed to the constructor. Group rows show a name and a member count, and
 * friend rows show the user's name and a star badge. A tap on a friend row goes to whatever
 * OnFriendActionListener is set at that moment.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.FriendGroupInfoBean;
import com.evratix.thinksnsplus.data.beans.FriendInfoBean;

import java.util.List;

/**
 * Friend groups with their friends; a tap on a friend asks for the action to take on them.
 */
public class ExpandFriendListAdapter extends BaseExpandableListAdapter {
    private final Activity mActivity;
    /**
     * The caller's list itself, not a copy, so changes the caller makes to it appear once the list
     * is laid out again.
     */
    private final List<FriendGroupInfoBean> mGroups;
    /**
     * May stay null; taps on friends are then ignored.
     */
    private OnFriendActionListener mOnFriendActionListener;

    public interface OnFriendActionListener {
        void onFriendAction(FriendInfoBean friendInfoBean);
    }

    public ExpandFriendListAdapter(Activity activity, List<FriendGroupInfoBean> groups) {
        mActivity = activity;
        mGroups = groups;
    }

    public void setOnFriendActionListener(OnFriendActionListener onFriendActionListener) {
        mOnFriendActionListener = onFriendActionListener;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group's friend list is non-null; an empty group still shows its header,
        // with no rows under it.
        return mGroups.get(groupPosition).getFriends().size();
    }

    @Override
    public FriendGroupInfoBean getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public FriendInfoBean getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getFriends().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are positions within their group, so rows in different groups share ids;
     * hasStableIds reports false to match.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mActivity).inflate(R.layout.item_friend_group, parent, false);
        // Reuses convertView when the list passes one and inflates item_friend_group only when it
        // is null; the count text is the friend list's size, so a group of three friends shows 3.
        FriendGroupInfoBean group = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.tv_name)).setText(group.getName());
        ((TextView) view.findViewById(R.id.tv_count)).setText(String.valueOf(group.getFriends().size()));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(mActivity).inflate(R.layout.item_friend, parent, false);
        FriendInfoBean friend = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.tv_name)).setText(friend.getUser_info().getName());
        // Set both ways because a recycled row may still carry the previous friend's badge.
        view.findViewById(R.id.tv_star).setVisibility(friend.getIs_star() ? View.VISIBLE : View.GONE);
        // Replaced on every bind so a recycled row reports its current friend; the listener field
        // is read at tap time, not at bind time.
        view.setOnClickListener(v -> {
            if (mOnFriendActionListener != null) {
                mOnFriendActionListener.onFriendAction(friend);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
