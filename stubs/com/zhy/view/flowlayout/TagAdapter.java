// Stand-in for the zhy flow layout library (com.zhy.view.flowlayout), which no registry here
// serves. Holds only what this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Supplies one view per tag to a TagFlowLayout. */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
