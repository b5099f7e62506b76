/*
 * Opens the finding screen with the requested type stored in the intent under TYPE; the activity
 * always hosts a FindSomeOneListFragment and injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListFragment;

/**
 * Finding people; type 3 lists the people near the current location.
 */
public class FindSomeOneContainerActivity extends TSActivity {
    public static final String TYPE = "type";
    public static final int TYPE_NEARBY = 3;

    public static void startFindSomeOneContainerActivity(Context context, int type) {
        // Any int is accepted; TYPE_NEARBY is the only value named here.
        context.startActivity(new Intent(context, FindSomeOneContainerActivity.class).putExtra(TYPE, type));
    }

    @Override
    protected Fragment getFragment() {
        return new FindSomeOneListFragment();
    }

    @Override
    protected void componentInject() {
    }
}
