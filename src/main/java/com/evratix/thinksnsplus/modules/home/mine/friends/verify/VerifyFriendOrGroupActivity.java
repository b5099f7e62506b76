/*
 * Sends a friend request, or a group-join request, with a reason. The start methods put the target
 * id and the group flag into the intent. getFragment passes those extras on as the fragment's
 * arguments. componentInject builds the component with the container fragment as the view and
 * fills presenter. The fragment then reads the arguments and submits through its presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

import javax.inject.Inject;

/**
 * 申请验证: a friend request (or, with BUNDLE_IS_GROUP, a group-join request) with a reason.
 */
public class VerifyFriendOrGroupActivity extends TSActivity<Object, VerifyFriendOrGroupFragment> {
    public static final String BUNDLE_TARGET_ID = "bundle_target_id";
    public static final String BUNDLE_IS_GROUP = "bundle_is_group";

    @Inject
    VerifyFriendOrGroupPresenter presenter;

    /**
     * With no group flag given, the request is a friend request.
     */
    public static void startVerifyActivity(Context context, String id) {
        startVerifyActivity(context, id, false);
    }

    public static void startVerifyActivity(Context context, String id, boolean isGroup) {
        context.startActivity(new Intent(context, VerifyFriendOrGroupActivity.class).putExtra(BUNDLE_TARGET_ID, id)
                .putExtra(BUNDLE_IS_GROUP, isGroup));
    }

    /**
     * The fragment reads the target id and the group flag from these arguments, so the extras must
     * carry both.
     */
    @Override
    protected VerifyFriendOrGroupFragment getFragment() {
        VerifyFriendOrGroupFragment fragment = new VerifyFriendOrGroupFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    /**
     * The view given to VerifyModule is the container fragment, and the component's inject fills
     * this activity's presenter field.
     */
    @Override
    protected void componentInject() {
        DaggerVerifyFriendOrGroupComponent.builder()
                .verifyModule(new VerifyModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }
}
