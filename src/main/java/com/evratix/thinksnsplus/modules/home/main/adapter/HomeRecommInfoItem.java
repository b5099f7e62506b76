/*
 * Binds the home-feed row of type code 5 as a vertical list of news items inside the shared nested
 * RecyclerView. Instead of a single-layout adapter, createAdapter builds a MultiItemTypeAdapter
 * with two InfoListDataBean delegates; the adapter picks between them for each item by the
 * delegates' own matching. Both delegates route taps to onItemClick, which opens
 * InfoDetailsActivity for the tapped bean. The check-more link is handed to a listener supplied by
 * the caller.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.evratix.thinksnsplus.modules.information.adapter.InfoChildItemDelegate;
import com.evratix.thinksnsplus.modules.information.adapter.InfoItemDelegate;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeRecommInfoItem extends HomeRecommBaseAdapter<HomeCommonBean<List<InfoListDataBean>>, InfoListDataBean> implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Given at construction and called when check-more is tapped; convert calls it directly, so a
     * null here fails on that tap.
     */
    private OnInfoMoreClickListener moreClickListener;

    public HomeRecommInfoItem(Context context, OnInfoMoreClickListener moreClickListener) {
        super(context);
        this.moreClickListener = moreClickListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_check_more_parent;
    }

    @Override
    public boolean isForViewType(HomeCommonBean<List<InfoListDataBean>> item, int position) {
        // Type code 5 selects this delegate.
        return item.getType() == 5;
    }

    @Override
    public void convert(ViewHolder holder, HomeCommonBean<List<InfoListDataBean>> item, HomeCommonBean<List<InfoListDataBean>> previous, int position, int itemCount) {
        super.convert(holder, item, previous, position, itemCount);
        holder.getTextView(R.id.tv_title_left).setText("你可能感兴趣的资讯");
        // Leaves what check-more does to the owner of moreClickListener.
        holder.getView(R.id.tv_check_more).setOnClickListener(v -> moreClickListener.onInfoMoreClick());
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Built from data, which the base convert sets just before it calls this method, so the
        // first bind's list goes straight in.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(context, data);
        InfoChildItemDelegate infoChildItemDelegate = new InfoChildItemDelegate(false, R.layout.item_home_recomm_info_child) {
            @Override
            public void itemClick(int position, ImageView imageView, TextView textView, InfoListDataBean infoListDataBean) {
                // Passes nulls for the view and holder because onItemClick reads only the
                // position.
                HomeRecommInfoItem.this.onItemClick(null, null, position);
            }
        };
        // Both delegates are added to the same adapter, and each item is drawn by whichever one
        // accepts it.
        adapter.addItemViewDelegate(infoChildItemDelegate);
        InfoItemDelegate infoItemDelegate = new InfoItemDelegate(false) {
            @Override
            public void itemClick(int position, ImageView imageView, TextView textView, InfoListDataBean infoListDataBean) {
                // The second delegate forwards taps the same way, so both item layouts open the
                // same detail screen.
                HomeRecommInfoItem.this.onItemClick(null, null, position);
            }
        };
        adapter.addItemViewDelegate(infoItemDelegate);
        return adapter;
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent to = new Intent(context, InfoDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The bean is stored in a Bundle under "info", and that Bundle is stored under "info"
        // again, so the detail screen has to read the bundle extra first and then the
        // serializable.
        bundle.putSerializable("info", data.get(position));
        to.putExtra("info", bundle);
        context.startActivity(to);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Vertical instead of the base's horizontal layout, so the items stack as a list.
        return new LinearLayoutManager(context);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }


    /**
     * Implemented by the owner of this row to handle the check-more tap.
     */
    public interface OnInfoMoreClickListener {
        void onInfoMoreClick();
    }

}
