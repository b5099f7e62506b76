// Stand-in for the modified zhy RecyclerView adapter library (com.zhy.adapter.recyclerview), which
// no registry here serves. Holds only what this app calls.
package com.zhy.adapter.recyclerview.base;

/**
 * One row kind of a MultiItemTypeAdapter: its layout, which items it takes, and how it binds one.
 * convert gets the item, the item before it (null for the first row), its position and the row count.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, T previous, int position, int itemCount);
}
