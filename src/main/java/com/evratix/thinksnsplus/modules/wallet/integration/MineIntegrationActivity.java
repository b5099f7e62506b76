/*
 * Screen for the points page: it hosts MineIntegrationFragment and, in componentInject, builds a
 * MineIntegrationComponentImpl that injects this activity. start opens the screen from any
 * Context.
 */
package com.evratix.thinksnsplus.modules.wallet.integration;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The points (integration) screen.
 */
public class MineIntegrationActivity extends TSActivity<MineIntegrationPresenter, MineIntegrationFragment> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MineIntegrationActivity.class));
    }

    @Override
    protected MineIntegrationFragment getFragment() {
        return new MineIntegrationFragment();
    }

    @Override
    protected void componentInject() {
        // The graph takes its shared dependencies from the application's component and the view
        // from the module. That module wraps mContanierFragment, the hosted fragment, so the
        // injected presenter talks to that fragment.
        MineIntegrationComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mineIntegrationModule(new MineIntegrationModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
