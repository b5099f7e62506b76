/*
 * The first load runs only once both the view and the presenter exist, whichever comes last. After
 * that, the presenter reads the conversation id from the arguments and the keyword from the box on
 * every load.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatRecord;
import com.hyphenate.chat.EMTextMessageBody;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The search box over the messages found, newest first: sender, text and time. Each change of the
 * keyword searches again.
 */
public class ChatRecordFragment extends TSListFragment<ChatRecordContract.Presenter, ChatRecord> implements ChatRecordContract.View {
    private EditText mEtSearch;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_record;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_find_msg);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // With the base refresh on entry turned off, the first load is left to initData and
        // setPresenter.
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_search);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing first removes the previous keyword's results before the new search
                // runs.
                mListDatas.clear();
                onRefresh();
            }
        });
    }

    /**
     * The first load waits for the presenter, which the activity injects after this view exists.
     */
    @Override
    protected void initData() {
        if (mPresenter != null) {
            super.initData();
        }
    }

    @Override
    public void setPresenter(ChatRecordContract.Presenter presenter) {
        super.setPresenter(presenter);
        // If the view is already built, initData ran earlier without a presenter and skipped the
        // load, so the load runs here instead. Otherwise the later initData call does it.
        if (getView() != null) {
            super.initData();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<ChatRecord>(getContext(), R.layout.item_chat_record, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, ChatRecord record, int position) {
                // Without user info, the name falls back to the message's sender id from
                // EMMessage.getFrom.
                holder.setText(R.id.tv_name, record.getUserInfo() == null ? record.getEmMessage().getFrom() : record.getUserInfo().getName());
                // Every record's message must carry a text body, because the cast fails on any
                // other body type.
                holder.setText(R.id.tv_content, ((EMTextMessageBody) record.getEmMessage().getBody()).getMessage());
                // msgTime is in milliseconds and is shown to the minute in the device's default
                // time zone.
                holder.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.getEmMessage().getMsgTime())));
            }
        };
    }

    @Override
    public String getConversationId() {
        // Returns null if the arguments lack the key.
        return getArguments().getString(ChatRecordActivity.BUNDLE_CONVERSATION_ID);
    }

    @Override
    public String getSearchText() {
        // Before initView has found the box, the keyword is an empty string rather than null.
        return mEtSearch == null ? "" : mEtSearch.getText().toString();
    }
}
