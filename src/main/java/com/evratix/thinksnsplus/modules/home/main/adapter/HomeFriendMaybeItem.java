/*
 * Binds the home-feed row of type code 2 as a horizontal strip of FriendMaybeAdapter cards, which
 * the base class creates and fills with the row's list. After each bind this delegate handles taps
 * on a card and on its close, description and enter views. Every handler reads the base class's
 * data list by position. A card tap or the enter button on an existing friend opens that person's
 * page. The enter button on anyone else sends a friend request through the presenter, whose
 * callback flips the friend flag and redraws the card.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.data.beans.home.HomeFriendMaybeBean;
import com.evratix.thinksnsplus.modules.home.find.relationship.RelationShipActivity;
import com.evratix.thinksnsplus.modules.home.main.adapter.child.FriendMaybeAdapter;
import com.evratix.thinksnsplus.modules.home.main.recomm.RecommPresenter;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeFriendMaybeItem extends HomeRecommBaseAdapter<HomeCommonBean<List<HomeFriendMaybeBean>>, HomeFriendMaybeBean> implements OnItemChildClickListener, MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Sends friend requests for the enter button; it is given by the caller.
     */
    private RecommPresenter presenter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return createFriendAdapter();
    }

    public HomeFriendMaybeItem(Context context, RecommPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_check_more_parent;
    }

    @Override
    public boolean isForViewType(HomeCommonBean<List<HomeFriendMaybeBean>> item, int position) {
        // Type code 2 selects this delegate.
        return item.getType() == 2;
    }

    @Override
    public void convert(ViewHolder holder, HomeCommonBean<List<HomeFriendMaybeBean>> item, HomeCommonBean<List<HomeFriendMaybeBean>> previous, int position, int itemCount) {
        // Must come first, because the adapter cast below is null until the base class has created
        // it.
        super.convert(holder, item, previous, position, itemCount);
        holder.getTextView(R.id.tv_title_left).setText("您可能想认识的人");

        ((FriendMaybeAdapter) adapter).setOnItemClickListener(this);
        ((FriendMaybeAdapter) adapter).setOnItemChildClickListener(this);
        // The check-more link starts RelationShipActivity.
        holder.getView(R.id.tv_check_more).setOnClickListener(v -> context.startActivity(new Intent(context, RelationShipActivity.class)));
    }


    protected CommonAdapter<HomeFriendMaybeBean> createFriendAdapter() {
        return new FriendMaybeAdapter(context);
    }

    @Override
    public void onClick(View v, int position) {
        // data is null before the first bind, so early taps do nothing.
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close:
                data.remove(position);
                adapter.notifyItemRemoved(position);
                // Rebinds the cards after the removed one so their stored positions match the
                // shortened list. For example, removing index 0 of 3 refreshes indexes 0 to 1.
                adapter.notifyItemRangeChanged(position, data.size() - position);
                break;
            case R.id.tv_desc:
                // The description view opens the common friend's page only when that field is
                // present; otherwise the tap is ignored.
                if (data.get(position).getCommon_friend_data() != null) {
                    PersonalCenterFragment.startToPersonalCenter(context, data.get(position).getCommon_friend_data());
                }
                break;
            case R.id.bt_enter:
                // If the person is already a friend, the button acts as a link to their page
                // instead of sending a request.
                if (data.get(position).isIs_my_friend()) {
                    PersonalCenterFragment.startToPersonalCenter(context, data.get(position));
                } else {
                    // On success the callback sets the friend flag on the user object it receives
                    // and rebinds this position, so the button redraws in its friend state.
                    presenter.addFriend(data.get(position), user -> {
                        ((UserInfoBean) user).setIs_my_friend(true);
                        adapter.notifyItemChanged(position);
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A tap anywhere else on the card opens the person's page, whatever their friend status.
        PersonalCenterFragment.startToPersonalCenter(context, data.get(position));
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
