/*
 * Binds the invite button from the inflated fragment view by id and clears it again on unbind().
 */
package com.evratix.thinksnsplus.modules.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class MyTeamFragment_ViewBinding<T extends MyTeamFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyTeamFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if bt_invite is missing from source or is not a Button, so the fragment layout must
    // contain it.
    target.mBtInvite = Utils.findRequiredViewAsType(source, R.id.bt_invite, "field 'mBtInvite'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails with IllegalStateException, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtInvite = null;

    this.target = null;
  }
}
