package com.evratix.thinksnsplus.modules.chat.info.role.adapter;

import com.daimajia.swipe.SwipeLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SetMemberRoleBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Renders type 2 rows. One instance serves every row as the SwipeLayout callback, so each row's
 * bean is recovered from the layout's tag.
 */
public class MemberRoleUserItem implements SwipeLayout.SwipeListener, ItemViewDelegate<SetMemberRoleBean> {

    private OnMemberRoleDeleteListener listener;

    public MemberRoleUserItem(OnMemberRoleDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_member_role_user;
    }

    @Override
    public boolean isForViewType(SetMemberRoleBean item, int position) {

        return isRoleUserType(item, position);
    }

    @Override
    public void convert(ViewHolder holder, SetMemberRoleBean setMemberRoleBean, SetMemberRoleBean previous, int position, int itemCount) {
        bindRoleUser(holder, setMemberRoleBean, previous, position, itemCount);
    }

    public boolean isRoleUserType(SetMemberRoleBean bean, int position) {
        // 2: role user
        return bean.getType() == 2;
    }

    public void bindRoleUser(ViewHolder holder, SetMemberRoleBean bean, SetMemberRoleBean previous, int position, int itemCount) {

        // Rows with no role_user are left unbound.
        if (bean.getRole_user() != null) {

            SwipeLayout swipeLayout = holder.getView(R.id.swipe);
            swipeLayout.setSwipeEnabled(true);
            // The same instance is registered on every row.
            swipeLayout.removeSwipeListener(this);
            swipeLayout.addSwipeListener(this);

            // The tag must hold the row bean, because onOpen() and onClose() below cast it without a check.
            swipeLayout.setTag(bean);

            // The choice between open() and close() rests on the isSelected flag that onOpen() and onClose() keep in
            // the bean, not on the recycled view's own state.
            if (bean.getRole_user().getIsSelected() == 1) {
                swipeLayout.open();
            } else {
                swipeLayout.close();
            }

            holder.getTextView(R.id.tv_name).setText(bean.getRole_user().getName());
            ImageUtils.loadUserHead(bean.getRole_user(), holder.getView(R.id.avatar), false);
            holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMemberRoleDelete(bean);
                }
            });
        }
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {
        // onOpen() writes 1 into role_user's isSelected flag, and onClose() writes 0. A later rebind of the
        // same bean reads that flag.
        SetMemberRoleBean bean = (SetMemberRoleBean) layout.getTag();
        bean.getRole_user().setIsSelected(1);
    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {
        SetMemberRoleBean bean = (SetMemberRoleBean) layout.getTag();
        bean.getRole_user().setIsSelected(0);
    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

    }

    @Override
    public void onHandRelease(SwipeLayout layout, float downX, float downY) {

    }


    public interface OnMemberRoleDeleteListener {
        void onMemberRoleDelete(SetMemberRoleBean data);
    }

}
