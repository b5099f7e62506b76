/*
 * Binds news list rows for a multi-type list adapter. isForViewType picks this delegate for items
 * with an image, and InfoChildItemDelegate takes the rest. convert fills the title, the source
 * line and the cover, then sets the row's click listener to itemClick, which opens the article
 * with the bean.
 */
package com.evratix.thinksnsplus.modules.information.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.InfoListDataBean;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A news row with a cover image: title, source (when shown) and image. A tap goes to itemClick,
 * which opens the article.
 */
public class InfoItemDelegate implements ItemViewDelegate<InfoListDataBean> {
    private final boolean mShowFrom;

    public InfoItemDelegate(boolean showFrom) {
        mShowFrom = showFrom;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_info;
    }

    @Override
    public boolean isForViewType(InfoListDataBean item, int position) {
        // TextUtils.isEmpty treats both null and an empty string as no image.
        return !TextUtils.isEmpty(item.getImage());
    }

    @Override
    public void convert(ViewHolder holder, InfoListDataBean info, InfoListDataBean lastT, int position, int itemCount) {
        TextView title = holder.getTextView(R.id.tv_info_title);
        title.setText(info.getTitle());
        // The source text is always set, and the flag only changes its visibility. With mShowFrom
        // false the line is GONE and takes no space.
        holder.setText(R.id.tv_from, holder.getConvertView().getContext().getString(R.string.info_from, info.getFrom()));
        holder.setVisible(R.id.tv_from, mShowFrom ? View.VISIBLE : View.GONE);
        ImageView image = holder.getView(R.id.iv_info_image);
        // The subclass layouts may have no image view. In that case the image is null, no load is
        // started, and itemClick receives null.
        if (image != null) {
            Glide.with(image.getContext()).load(info.getImage()).into(image);
        }
        // The position and the bean are captured at bind time, and the listener is replaced on
        // every bind.
        holder.getConvertView().setOnClickListener(v -> itemClick(position, image, title, info));
    }

    /**
     * Opens the article; the bean goes under "info" in a Bundle under "info".
     */
    public void itemClick(int position, ImageView imageView, TextView textView, InfoListDataBean infoListDataBean) {
        // The context comes from the title view because the image view can be null.
        Intent intent = new Intent(textView.getContext(), InfoDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", infoListDataBean);
        intent.putExtra("info", bundle);
        textView.getContext().startActivity(intent);
    }
}
