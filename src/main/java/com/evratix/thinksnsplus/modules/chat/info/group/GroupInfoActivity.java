/*
 * Shows the info screen for one chat group. start() stores the group id under "group_id", and
 * getGroupInfoFragment reads it back to create the fragment. componentInject builds a component
 * from AppComponent and a GroupInfoModule wrapping that fragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class GroupInfoActivity extends TSActivity<GroupInfoPresenter, GroupInfoFragment> {


    @Override
    protected GroupInfoFragment getFragment() {
        return getGroupInfoFragment();
    }

    protected GroupInfoFragment getGroupInfoFragment() {
        // A missing extra gives a null id here; subclasses may override this to supply another
        // fragment.
        return GroupInfoFragment.newInstance(getIntent().getStringExtra("group_id"));
    }

    @Override
    protected void componentInject() {
        // The container fragment must already exist.
        GroupInfoDaggerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new GroupInfoModule(mContanierFragment))
                .build()
                .inject(this);

    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }
}
