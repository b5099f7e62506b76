/*
 * Adapts a list of InfoTagBean to TagFlowLayout, inflating one TextView per tag that shows its
 * name and, when a listener was given, reports its position and bean on click.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class InfoTagsAdapter extends TagAdapter {

    private Context context;
    private final LayoutInflater inflater;
    private OnItemClickListener listener;

    public InfoTagsAdapter(Context context, List<InfoTagBean> datas, OnItemClickListener listener) {
        super(datas);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object t) {
        // TagAdapter passes items as Object, so every item in datas must be an InfoTagBean or this
        // cast throws ClassCastException.
        InfoTagBean infoTagBean = (InfoTagBean) t;
        return createTagView(parent,position,infoTagBean);
    }

    public View createTagView(FlowLayout parent, int position, InfoTagBean infoTagBean) {
        // attachToRoot is false so the flow layout adds the view itself; the layout's root must be
        // a TextView for the cast to hold.
        TextView textView = (TextView) inflater.inflate(R.layout.item_info_tags, parent, false);
        textView.setText(infoTagBean.getName());
        if (this.listener != null) {
            textView.setOnClickListener(v -> listener.onItemClick(position,infoTagBean));
        }
        return textView;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, InfoTagBean infoTagBean);
    }
}
