/*
 * A checked list of topics. mSelected holds the chosen ones, seeded from the extras' data entry,
 * and each row's check mark is recomputed from it on every bind. A tap toggles the topic in
 * mSelected within the KEY_MAX_COUNT bound, then refreshes the list. onBackPressed hands mSelected
 * back only when KEY_IS_SELECT is set.
 */
package com.evratix.thinksnsplus.modules.q_a.publish.add_topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qa.QATopicBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * The server's Q&A topics; a tap chooses or drops one, up to the maximum count. Back returns the
 * chosen topics to the caller under "data".
 */
public class AddTopicFragment extends TSListFragment<AddTopicContract.Presenter, QATopicBean> implements AddTopicContract.View {
    /**
     * Topics are matched by id, not by object identity, so beans from the server match the ones
     * passed in through the extras.
     */
    private ArrayList<QATopicBean> mSelected = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static AddTopicFragment newInstance(Bundle extras) {
        AddTopicFragment fragment = new AddTopicFragment();
        fragment.setArguments(extras);
        // Without a data entry the selection starts empty.
        if (extras != null && extras.getSerializable("data") != null) {
            fragment.mSelected = (ArrayList<QATopicBean>) extras.getSerializable("data");
        }
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.add_topic);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<QATopicBean>(mActivity, android.R.layout.simple_list_item_checked, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, QATopicBean topic, int position) {
                CheckedTextView text = holder.getView(android.R.id.text1);
                text.setText(topic.getName());
                // The checked state comes from mSelected rather than from the row, so refreshData
                // redraws every row correctly after a toggle.
                text.setChecked(indexOf(topic) >= 0);
                holder.getConvertView().setOnClickListener(v -> toggle(topic));
            }
        };
    }

    private int indexOf(QATopicBean topic) {
        for (int i = 0; i < mSelected.size(); i++) {
            // Ids are compared with equals, so two beans with equal ids count as the same topic.
            if (mSelected.get(i).getId().equals(topic.getId())) {
                return i;
            }
        }
        return -1;
    }

    private void toggle(QATopicBean topic) {
        int index = indexOf(topic);
        if (index >= 0) {
            mSelected.remove(index);
        } else if (mSelected.size() < getArguments().getInt(AddTopicActivity.KEY_MAX_COUNT, Integer.MAX_VALUE)) {
            mSelected.add(topic);
        } else {
            showMessage(getString(R.string.add_topic_max, getArguments().getInt(AddTopicActivity.KEY_MAX_COUNT)));
        }
        // Runs in every branch, including when nothing changed.
        refreshData();
    }

    /**
     * Returns the chosen topics, when the screen was opened to choose, and closes.
     */
    public void onBackPressed() {
        // Without KEY_IS_SELECT the screen closes with no result set.
        if (getArguments() != null && getArguments().getBoolean(AddTopicActivity.KEY_IS_SELECT)) {
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", mSelected));
        }
        mActivity.finish();
    }
}
