/*
 * Binds the home-feed row of type code 3 as a horizontal strip of NearbyAdapter cards, which the
 * base class builds and fills. Each NearbyBean wraps a user, and every action works on that user
 * rather than on the bean itself. After each bind this delegate handles card taps plus the close
 * and enter buttons. Enter opens the page of a user who is already a friend; for anyone else it
 * sends a friend request through the presenter, and a successful request marks the user as a
 * friend and redraws the card.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.modules.findsomeone.contianer.FindSomeOneContainerActivity;
import com.evratix.thinksnsplus.modules.home.main.adapter.child.NearbyAdapter;
import com.evratix.thinksnsplus.modules.home.main.recomm.RecommPresenter;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeNearbyItem extends HomeRecommBaseAdapter<HomeCommonBean<List<NearbyBean>>, NearbyBean> implements OnItemChildClickListener, MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Used only to send friend requests from the enter button.
     */
    private RecommPresenter presenter;

    public HomeNearbyItem(Context context, RecommPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return createNearbyAdapter();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_check_more_parent;
    }

    @Override
    public boolean isForViewType(HomeCommonBean<List<NearbyBean>> item, int position) {
        // Type code 3 selects this delegate.
        return item.getType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, HomeCommonBean<List<NearbyBean>> item, HomeCommonBean<List<NearbyBean>> previous, int position, int itemCount) {
        // Runs first so that data and the adapter exist before they are cast and wired below.
        super.convert(holder, item, previous, position, itemCount);
        holder.getTextView(R.id.tv_title_left).setText("附近的人");

        ((NearbyAdapter) adapter).setOnItemClickListener(this);
        ((NearbyAdapter) adapter).setOnItemChildClickListener(this);
        // The check-more link starts FindSomeOneContainerActivity, passing 3 as its argument.
        holder.getView(R.id.tv_check_more).setOnClickListener(v -> FindSomeOneContainerActivity.startFindSomeOneContainerActivity(context, 3));
    }

    protected CommonAdapter<NearbyBean> createNearbyAdapter() {
        return new NearbyAdapter(context);
    }

    @Override
    public void onClick(View v, int position) {
        // data is null until the first convert, so taps that come earlier are ignored.
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close:
                data.remove(position);
                // Rebinds the cards that moved up so their click positions match the list. For
                // example, closing index 2 of 4 refreshes only index 2, which is now the last
                // item.
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, data.size() - position);
                break;
            case R.id.bt_enter:
                // Friend status is read from the wrapped user, not from the NearbyBean.
                if (data.get(position).getUser().isIs_my_friend()) {
                    PersonalCenterFragment.startToPersonalCenter(context, data.get(position).getUser());
                } else {
                    // The callback sets the friend flag on the returned user and rebinds this
                    // card, so a second tap opens the page instead of sending another request.
                    presenter.addFriend(data.get(position).getUser(), user -> {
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
        // A tap elsewhere on the card opens the wrapped user's page.
        PersonalCenterFragment.startToPersonalCenter(context, data.get(position).getUser());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
