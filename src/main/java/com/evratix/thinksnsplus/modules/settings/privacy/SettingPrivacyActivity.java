/*
 * Opens the privacy screen with an optional chat group extra. The fragment takes the group from
 * its arguments, and a Dagger component joins the fragment, as the view, to the presenter.
 */
package com.evratix.thinksnsplus.modules.settings.privacy;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

/**
 * The privacy settings: who may add the user as a friend, or join the group given.
 */
public class SettingPrivacyActivity extends TSActivity<SettingPrivacyPresenter, SettingPrivacyFragment> {
    static final String EXTRA_GROUP = "group";

    public static void start(Context context, ChatGroupBean group) {
        context.startActivity(new Intent(context, SettingPrivacyActivity.class).putExtra(EXTRA_GROUP, group));
    }

    @Override
    protected SettingPrivacyFragment getFragment() {
        // With no group extra this is null, which makes the screen set the user's own setting.
        return SettingPrivacyFragment.newInstance((ChatGroupBean) getIntent().getSerializableExtra(EXTRA_GROUP));
    }

    @Override
    protected void componentInject() {
        // The module wraps mContanierFragment, so that field must already hold the fragment when
        // this runs.
        DaggerSettingPrivacyComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .privacyModule(new SettingPrivacyModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
