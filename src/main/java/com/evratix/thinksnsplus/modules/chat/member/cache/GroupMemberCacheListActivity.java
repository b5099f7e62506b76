/*
 * Opens a group's member list in one of seven modes, given by a group id and a mode number passed
 * as extras. The activity copies the extras into a GroupMemberCacheListFragment, which reads the
 * mode to choose its title and behaviour. It then injects the presenter through a Dagger component
 * whose module hands out that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 群成员: the members of a group, to look through or, by mode, to pick for an action.
 */
public class GroupMemberCacheListActivity extends TSActivity<GroupMemberCacheListPresenter, GroupMemberCacheListFragment> {
    public static final String BUNDLE_GROUP_ID = "group_id";
    public static final String BUNDLE_MODE = "mode";
    /**
     * The mode numbers double as indexes into the title array the fragment reads, so they run 0 to
     * 6 with no gaps; MODE_ALL is also what a missing mode extra reads as.
     */
    public static final int MODE_ALL = 0;
    /** 转让群主: the plain members, one to pick */
    public static final int MODE_ONLY_MEMBER = 1;
    public static final int MODE_ADD_ADMIN = 2;
    public static final int MODE_DELETE_MEMBER = 3;
    public static final int MODE_DELETE_ADMIN = 4;
    public static final int MODE_MANAGE_MUTE = 5;
    public static final int MODE_INVITE_FRIEND = 6;

    /**
     * The mode is stored as an int extra; the fragment reads it with getInt, which returns 0
     * (MODE_ALL) when it is absent.
     */
    public static void startGroupMemberCacheListActivity(Context context, String groupId, int mode) {
        context.startActivity(new Intent(context, GroupMemberCacheListActivity.class)
                .putExtra(BUNDLE_GROUP_ID, groupId)
                .putExtra(BUNDLE_MODE, mode));
    }

    @Override
    protected GroupMemberCacheListFragment getFragment() {
        GroupMemberCacheListFragment fragment = new GroupMemberCacheListFragment();
        // Hands the intent's extras over as the fragment's arguments, so both keys stay the same.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The module gets mContanierFragment as the view, so the fragment must already exist when
        // this runs.
        DaggerGroupMemberCacheListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .appModule(new GroupMemberCacheListModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
