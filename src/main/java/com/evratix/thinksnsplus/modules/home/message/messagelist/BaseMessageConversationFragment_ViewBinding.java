/*
 * Binds the fragment's search view when constructed and clears it on unbind. The binding holds the
 * fragment until unbind, which can succeed only once.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.TSSearchView;

public class BaseMessageConversationFragment_ViewBinding<T extends BaseMessageConversationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseMessageConversationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the source view has no child with R.id.searchView, or if that child is not a
    // TSSearchView, so the layout and this id must stay in step.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", TSSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchView = null;

    this.target = null;
  }
}
