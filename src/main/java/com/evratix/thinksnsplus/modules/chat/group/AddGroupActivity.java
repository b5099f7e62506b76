/*
 * Hosts the group-naming screen. The chosen member ids travel in the intent and become the
 * fragment's arguments in getFragment. componentInject builds the add-group component with the
 * fragment as its view and injects this activity.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 发起群聊: names a new group with the members chosen before.
 */
public class AddGroupActivity extends TSActivity<AddGroupPresenter, AddGroupFragment> {
    public static final String BUNDLE_MEMBER_IDS = "member_ids";

    /**
     * memberIds is the comma-separated list that the fragment hands to the presenter unchanged.
     */
    public static void startAddGroupActivity(Context context, String memberIds) {
        context.startActivity(new Intent(context, AddGroupActivity.class).putExtra(BUNDLE_MEMBER_IDS, memberIds));
    }

    @Override
    protected AddGroupFragment getFragment() {
        AddGroupFragment fragment = new AddGroupFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        AddGroupComponentImpl.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new AddGroupModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
