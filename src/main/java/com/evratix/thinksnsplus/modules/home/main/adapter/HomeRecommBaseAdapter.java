/*
 * Serves as the base for home-feed row delegates that each show one row's list in a nested
 * RecyclerView. On every bind, convert takes the list out of the row's HomeCommonBean, creates the
 * child adapter once through the subclass hook, attaches it with a new layout manager, and pushes
 * the list into it. Subclasses call super.convert first and then use the shared adapter and data
 * fields from their click handlers.
 */
package com.evratix.thinksnsplus.modules.home.main.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.home.HomeCommonBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class HomeRecommBaseAdapter<T, K> implements ItemViewDelegate<T> {

    /**
     * Created on the first bind and kept for later binds, so it persists across rebinds of this
     * delegate.
     */
    protected RecyclerView.Adapter adapter;
    protected Context context;
    protected int themeColor;
    /**
     * Replaced on every bind; click handlers index into it by the child adapter's positions.
     */
    protected List<K> data;

    public HomeRecommBaseAdapter(Context context) {
        this.context = context;
        // Reads the theme color once, at construction, for subclasses to use.
        themeColor = this.context.getResources().getColor(R.color.themeColor);
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_check_more_parent;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Matches nothing by default; each subclass overrides this with its own type code.
        return false;
    }


    @Override
    public void convert(ViewHolder holder, T item, T previous, int position, int itemCount) {
        // Set before createAdapter is called, so a subclass whose adapter takes the list at
        // construction gets the current one.
        data = (List<K>) ((HomeCommonBean) item).getData();
        // The lazy check makes createAdapter run only once per delegate instance.
        if (adapter == null) {
            adapter = createAdapter();
        }
        ((RecyclerView) holder.getView(R.id.rv)).setLayoutManager(createLayoutManager());
        ((RecyclerView) holder.getView(R.id.rv)).setAdapter(adapter);
        // CommonAdapter is tested first; either branch hands the new list to refreshData. Any
        // other adapter type is left without the list.
        if (adapter instanceof CommonAdapter) {
            ((CommonAdapter<K>) adapter).refreshData(data);
        } else if (adapter instanceof MultiItemTypeAdapter) {
            ((MultiItemTypeAdapter<K>) adapter).refreshData(data);
        }

    }

    protected abstract RecyclerView.Adapter createAdapter();

    protected RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal and not reversed; the layout manager is made new on each bind because a
        // LayoutManager can belong to only one RecyclerView at a time.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }


}
