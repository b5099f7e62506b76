/*
 * Shows one notice from its arguments and, when the argument flag allows it, deletes it through
 * the presenter from the toolbar's right label. The text is not loaded from elsewhere; all of it
 * comes from the extras set by NoticeDetailsActivity.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * The notice's title, time and text; "删除" in the toolbar deletes it where allowed.
 */
public class NoticeDetailsFragment extends TSFragment<NoticeDetailsContract.Presenter> implements NoticeDetailsContract.View {
    /**
     * Keys are shared with NoticeDetailsActivity, which writes them.
     */
    public static final String BUNDLE_NOTICE_ID = "notice_id";
    public static final String BUNDLE_NOTICE_TITLE = "notice_title";
    public static final String BUNDLE_NOTICE_CONTENT = "notice_content";
    public static final String BUNDLE_NOTICE_TIME = "notice_time";
    public static final String BUNDLE_CAN_DELETE = "can_delete";

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_notice_details;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_group_notice);
    }

    @Override
    protected void initView(View rootView) {
        ((TextView) rootView.findViewById(R.id.tv_notice_title)).setText(getArguments().getString(BUNDLE_NOTICE_TITLE));
        ((TextView) rootView.findViewById(R.id.tv_notice_time)).setText(getArguments().getString(BUNDLE_NOTICE_TIME));
        ((TextView) rootView.findViewById(R.id.tv_notice_content)).setText(getArguments().getString(BUNDLE_NOTICE_CONTENT));
        TextView delete = rootView.findViewById(R.id.tv_toolbar_right);
        // Without the flag the right label is not set to "删除".
        if (getArguments().getBoolean(BUNDLE_CAN_DELETE)) {
            delete.setText(R.string.ts_delete);
        }
    }

    @Override
    protected void setRightClick() {
        // The flag is checked again here, so a tap on the right label does nothing when deleting
        // is not allowed.
        if (getArguments().getBoolean(BUNDLE_CAN_DELETE)) {
            mPresenter.deleteNotice(getArguments().getString(BUNDLE_NOTICE_ID));
        }
    }
}
