/*
 * Opens the detail page of one group notice, copying the notice's id, title, content and creation
 * time into intent extras. The caller passes a flag saying whether a delete is allowed. The
 * activity moves the extras into a NoticeDetailsFragment and injects its presenter through a
 * Dagger component whose module wraps that fragment.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.NoticeItemBean;

/**
 * 群公告详情: one notice of a group; the group's owner and admins may delete it.
 */
public class NoticeDetailsActivity extends TSActivity<NoticeDetailsPresenter, NoticeDetailsFragment> {

    /**
     * The notice is flattened into plain extras, so the page shows these values as they were at
     * start and never reloads them.
     */
    public static void startNoticeDetailsActivity(Context context, NoticeItemBean notice, boolean canDelete) {
        context.startActivity(new Intent(context, NoticeDetailsActivity.class)
                .putExtra(NoticeDetailsFragment.BUNDLE_NOTICE_ID, notice.getId())
                .putExtra(NoticeDetailsFragment.BUNDLE_NOTICE_TITLE, notice.getTitle())
                .putExtra(NoticeDetailsFragment.BUNDLE_NOTICE_CONTENT, notice.getContent())
                .putExtra(NoticeDetailsFragment.BUNDLE_NOTICE_TIME, notice.getCreated_at())
                .putExtra(NoticeDetailsFragment.BUNDLE_CAN_DELETE, canDelete));
    }

    @Override
    protected NoticeDetailsFragment getFragment() {
        NoticeDetailsFragment fragment = new NoticeDetailsFragment();
        // Keeps the extras' keys, which are the fragment's own BUNDLE_ constants.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        // This component's builder uses setAppComponent and setModule; the module gets the
        // fragment as its view.
        DaggerNoticeDetailsComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new NoticeDetailsModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
