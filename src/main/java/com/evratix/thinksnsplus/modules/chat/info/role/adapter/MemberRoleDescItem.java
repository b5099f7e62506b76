/*
 * Row delegate for header rows, type 0, in the member-role list. It shows the role_desc text and a
 * delete control that reports the header's bean to the listener.
 */
package com.evratix.thinksnsplus.modules.chat.info.role.adapter;

import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SetMemberRoleBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MemberRoleDescItem implements ItemViewDelegate<SetMemberRoleBean> {

    private OnRoleDeleteListener listener;

    public MemberRoleDescItem(OnRoleDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_member_role_desc;
    }

    @Override
    public boolean isForViewType(SetMemberRoleBean item, int position) {
        return isRoleDescType(item, position);
    }

    @Override
    public void convert(ViewHolder holder, SetMemberRoleBean setMemberRoleBean, SetMemberRoleBean previous, int position, int itemCount) {
        bindRoleDesc(holder, setMemberRoleBean, previous, position, itemCount);
    }

    public boolean isRoleDescType(SetMemberRoleBean bean, int position) {
        // 0: role description header
        return bean.getType() == 0;
    }

    public void bindRoleDesc(ViewHolder holder, SetMemberRoleBean bean, SetMemberRoleBean previous, int position, int itemCount) {

        holder.getTextView(R.id.tv_role_desc).setText(bean.getRole_desc());
        // The delete control is hidden only when admin_type is 0. The admin header from the
        // presenter carries admin_type 1, so its delete is shown, while the presenter never sets
        // admin_type on the owner header.
        holder.getTextView(R.id.tv_delete).setVisibility(bean.getAdmin_type() == 0 ? View.GONE : View.VISIBLE);
        // The click handler is bound even when the control is hidden, and with a null listener the
        // tap does nothing.
        holder.getTextView(R.id.tv_delete).setOnClickListener(view -> {
            if (listener != null) {
                listener.onRoleDelete(bean);
            }
        });
    }

    public interface OnRoleDeleteListener {
        void onRoleDelete(SetMemberRoleBean data);
    }

}
