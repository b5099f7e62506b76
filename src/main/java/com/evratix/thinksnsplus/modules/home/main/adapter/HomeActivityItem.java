/*
 * Binds the home-feed row whose type code is 6 as a horizontal strip of ActivityAdapter cards. The
 * base class loads the row's list and attaches the adapter, then this class sets the title and
 * registers itself as the card click listener.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.home.ActPublishBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.modules.home.main.adapter.child.ActivityAdapter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeActivityItem extends HomeRecommBaseAdapter<HomeCommonBean<List<ActPublishBean>>, ActPublishBean> implements MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Called by the base class on the first bind only; the same adapter is reused on later binds.
     */
    @Override
    protected RecyclerView.Adapter createAdapter() {
        return createActivityAdapter();
    }

    public HomeActivityItem(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(HomeCommonBean<List<ActPublishBean>> item, int position) {
        // Type code 6 selects this delegate; any other code leaves the row to another delegate.
        return item.getType() == 6;
    }

    @Override
    public void convert(ViewHolder holder, HomeCommonBean<List<ActPublishBean>> item, HomeCommonBean<List<ActPublishBean>> previous, int position, int itemCount) {
        // Must run first, because it sets data and creates the adapter that the cast below relies
        // on.
        super.convert(holder, item, previous, position, itemCount);
        holder.getTextView(R.id.tv_title_left).setText("热门活动");
        ((ActivityAdapter) adapter).setOnItemClickListener(this);
        holder.getView(R.id.tv_check_more).setOnClickListener(v -> {
        });
    }

    /**
     * A subclass can override this to supply a different card adapter, since createAdapter returns
     * whatever this yields.
     */
    protected CommonAdapter<ActPublishBean> createActivityAdapter() {
        return new ActivityAdapter(context);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
