/*
 * Hosts the relationship tab screen. start launches this activity with a plain intent that carries
 * no extras, and getFragment supplies a new RelationShipTabFragment as its content.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class RelationShipActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return RelationShipTabFragment.newInstance();
    }

    @Override
    protected void componentInject() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RelationShipActivity.class);
        context.startActivity(intent);
    }
}
