/*
 * Hosts SearchRelationShipListFragment in the shared TSActivity shell; start() launches it with an
 * Intent that carries no extras.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class SearchRelationShipActivity extends TSActivity {
  @Override protected Fragment getFragment() {
    // A new fragment is built each time the base activity asks for one.
    return SearchRelationShipListFragment.newInstance();
  }

  @Override protected void componentInject() {

  }

  public static void start(Context context) {
    Intent intent = new Intent(context, SearchRelationShipActivity.class);
    context.startActivity(intent);
  }
}
