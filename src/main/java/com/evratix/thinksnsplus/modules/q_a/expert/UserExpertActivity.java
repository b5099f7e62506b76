/*
 * Opens the Q&A page for a user id carried in the intent, builds the fragment from that id, and
 * wires presenter, view and sharing through a Dagger component.
 */
package com.evratix.thinksnsplus.modules.q_a.expert;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * A user's Q&A page.
 */
public class UserExpertActivity extends TSActivity<UserExpertPresenter, UserExpertFragment> {
    static final String EXTRA_USER_ID = "user_id";

    public static void start(Context context, long userId) {
        context.startActivity(new Intent(context, UserExpertActivity.class).putExtra(EXTRA_USER_ID, userId));
    }

    @Override
    protected UserExpertFragment getFragment() {
        // A missing extra gives 0 as the user id.
        return UserExpertFragment.newInstance(getIntent().getLongExtra(EXTRA_USER_ID, 0));
    }

    @Override
    protected void componentInject() {
        // The module wraps mContanierFragment as the view, so that field must already hold the
        // fragment when this runs; the share module gets this activity.
        DaggerUserExpertComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .userExpertModule(new UserExpertModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }
}
