/*
 * Hosts a single HandsOnInfoListFragment for one information tag: start() puts the InfoTagBean
 * under the "data" extra, and getFragment() reads it back and passes it to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.info.handson;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.InfoTagBean;

public class HandsOnInfoListActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        // The key must match the one written in start(); if the activity is launched some other
        // way without that extra, a null bean reaches the fragment.
        return HandsOnInfoListFragment.newInstance((InfoTagBean) getIntent().getParcelableExtra("data"));
    }

    @Override
    protected void componentInject() {

    }

    public static void start(Context context, InfoTagBean bean){
        Intent intent = new Intent(context,HandsOnInfoListActivity.class);
        intent.putExtra("data",bean);
        context.startActivity(intent);
    }
}
