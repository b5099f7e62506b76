/*
 * The activity is opened for a result from a fragment and shows an AtUserFragment. It builds its
 * presenter through AtUserListComponentImpl from the app component and a module over the container
 * fragment. When a user is tapped, the fragment sets the result and finishes the activity.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The @ user list: the chosen user returns to the caller under {@link #RESULT_USER}.
 */
public class AtUserActivity extends TSActivity<AtUserPresenter, AtUserFragment> {
    /**
     * Callers read the tapped user from the result Intent under this key.
     */
    public static final String RESULT_USER = "at_user";

    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AtUserActivity.class), requestCode);
    }

    @Override
    protected AtUserFragment getFragment() {
        return new AtUserFragment();
    }

    @Override
    protected void componentInject() {
        AtUserListComponentImpl.builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new AtUserModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
