/*
 * Binds the home-feed row of type code 8 as a horizontal strip of community cards from
 * CircleAdapter, which the base class builds and fills. After each bind this delegate handles both
 * card taps and taps on the close and enter buttons inside a card. Every handler indexes the base
 * class's data list by adapter position. Paid or private communities open only when the user's
 * join has passed audit; otherwise a toast is shown. A free community the user has not joined is
 * joined through the presenter, whose callback marks the card joined and redraws it.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleInfo;
import com.evratix.thinksnsplus.data.beans.CircleJoinedBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.modules.circle.detailv2.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.circle.main.CircleMainActivity;
import com.evratix.thinksnsplus.modules.home.main.adapter.child.CircleAdapter;
import com.evratix.thinksnsplus.modules.home.main.recomm.RecommPresenter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeCircleItem extends HomeRecommBaseAdapter<HomeCommonBean<List<CircleInfo>>, CircleInfo> implements OnItemChildClickListener, MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Sends the join request for free communities; it is used only by the enter button.
     */
    private RecommPresenter presenter;

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return createCircleAdapter();
    }

    public HomeCircleItem(Context context, RecommPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_check_more_parent;
    }

    @Override
    public boolean isForViewType(HomeCommonBean<List<CircleInfo>> item, int position) {
        // Type code 8 selects this delegate.
        return item.getType() == 8;
    }

    @Override
    public void convert(ViewHolder holder, HomeCommonBean<List<CircleInfo>> item, HomeCommonBean<List<CircleInfo>> previous, int position, int itemCount) {
        // Runs first so that data and adapter are set before the adapter is cast and wired below.
        super.convert(holder, item, previous, position, itemCount);
        holder.getTextView(R.id.tv_title_left).setText("你可能感兴趣的社区");

        ((CircleAdapter) adapter).setOnItemClickListener(this);
        ((CircleAdapter) adapter).setOnItemChildClickListener(this);
        // The check-more link starts CircleMainActivity.
        holder.getView(R.id.tv_check_more).setOnClickListener(v -> context.startActivity(new Intent(context, CircleMainActivity.class)));
    }

    protected CommonAdapter<CircleInfo> createCircleAdapter() {
        return new CircleAdapter(context);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // position indexes the same list the child adapter shows, as loaded by the most recent
        // convert.
        CircleInfo circleInfo = data.get(position);
        boolean isChargedCicle = CircleInfo.CirclePayMode.PAID.value.equals(circleInfo.getMode()) || CircleInfo.CirclePayMode.PRIVATE.value.equals(circleInfo.getMode());
        boolean alreadyJoined = circleInfo.getJoined() != null && circleInfo.getJoined().getAudit() == CircleJoinedBean.AuditStatus.PASS.value;
        // Example: a PAID community whose join is still under review has alreadyJoined false, so
        // only the toast shows. A free community opens even with no join record.
        if (isChargedCicle && !alreadyJoined) {
            ToastUtils.showToast(context, "该社区需要申请加入才能查看");
        } else {
            CircleDetailActivity.startCircleDetailActivity(context, circleInfo.getId());
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onClick(View v, int position) {
        // data stays null until the first convert, so taps that come before any bind are ignored.
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_close:
                data.remove(position);
                // After the removal every later card has moved down by one, and the range change
                // rebinds them so their listeners see the new positions. For example, closing
                // index 1 of 5 leaves 4 items and refreshes indexes 1 to 3.
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, data.size() - position);
                break;
            case R.id.bt_enter: {
                CircleInfo circleInfo = data.get(position);
                boolean isChargedCicle = CircleInfo.CirclePayMode.PAID.value.equals(circleInfo.getMode()) || CircleInfo.CirclePayMode.PRIVATE.value.equals(circleInfo.getMode());
                // Any join record counts as joined, but as in onItemClick a charged community
                // opens only once the join's audit is PASS.
                boolean alreadyJoined = circleInfo.getJoined() != null;
                // Shows the toast for a charged community unless a join record exists and its
                // audit is PASS.
                if (isChargedCicle && (!alreadyJoined || circleInfo.getJoined().getAudit() != CircleJoinedBean.AuditStatus.PASS.value)) {
                    ToastUtils.showToast(context, "该社区需要申请加入才能查看");
                } else if (alreadyJoined) {// 加入过了 直接进详情
                    CircleDetailActivity.startCircleDetailActivity(context, circleInfo.getId());
                } else {// 没加入过 去加入
                    // Only a free, unjoined community gets here. The callback stores a new join
                    // record with audit 1 on the circle passed back, then rebinds that card so it
                    // redraws as joined.
                    presenter.addCommunity(data.get(position), circle -> {
                        CircleJoinedBean joinedBean = new CircleJoinedBean();
                        joinedBean.setAudit(1);
                        ((CircleInfo) circle).setJoined(joinedBean);
                        adapter.notifyItemChanged(position);
                    });
                }
            }
            break;
            default:
                break;
        }
    }
}
