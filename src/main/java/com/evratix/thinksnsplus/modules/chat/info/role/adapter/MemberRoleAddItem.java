/*
 * Row delegate for the add-role entry in the member-role list. It claims rows of type 1, shows the
 * role label with a prefix, and reports a tap on the whole row to the listener given at
 * construction.
 */
package com.evratix.thinksnsplus.modules.chat.info.role.adapter;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SetMemberRoleBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MemberRoleAddItem implements ItemViewDelegate<SetMemberRoleBean> {

    private OnMemberRoleAddListener listener;

    public MemberRoleAddItem(OnMemberRoleAddListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_member_role_add;
    }

    @Override
    public boolean isForViewType(SetMemberRoleBean item, int position) {

        return isRoleAddType(item, position);
    }

    @Override
    public void convert(ViewHolder holder, SetMemberRoleBean setMemberRoleBean, SetMemberRoleBean previous, int position, int itemCount) {
        bindRoleAdd(holder, setMemberRoleBean, previous, position, itemCount);
    }

    public boolean isRoleAddType(SetMemberRoleBean bean, int position) {
        // 1: add-role entry
        return bean.getType() == 1;
    }

    public void bindRoleAdd(ViewHolder holder, SetMemberRoleBean bean, SetMemberRoleBean previous, int position, int itemCount) {

        // For the admin entry, role_desc is the bare label, so the text reads 添加管理员 with no member
        // count.
        holder.getTextView(R.id.tv_role_add).setText(String.format("添加%s", bean.getRole_desc()));

        holder.getConvertView().setOnClickListener(v -> {
            // With a null listener the tap does nothing.
            if (listener != null) {
                listener.onMemberRoleAdd(bean);
            }
        });

    }

    public interface OnMemberRoleAddListener {
        void onMemberRoleAdd(SetMemberRoleBean data);
    }
}
