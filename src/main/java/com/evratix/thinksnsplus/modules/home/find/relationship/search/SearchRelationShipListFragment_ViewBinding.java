/*
 * Binds the search fragment's back button and search box on top of the parent bindings, and clears
 * both again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.search;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.relationship.list.RelationShipListFragment_ViewBinding;
import com.evratix.thinksnsplus.widget.TSSearchView;

public class SearchRelationShipListFragment_ViewBinding<T extends SearchRelationShipListFragment> extends RelationShipListFragment_ViewBinding<T> {

  @UiThread
  public SearchRelationShipListFragment_ViewBinding(T target, View source) {
    // The parent bindings are made first; findRequiredViewAsType throws if either id is missing or
    // holds a different view class.
    super(target, source);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", TSSearchView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so the two fields are cleared on that captured
    // reference whatever the parent does to its own state.
    SearchRelationShipListFragment target = (SearchRelationShipListFragment) this.target;
    super.unbind();
    target.mIvBack = null;
    target.mSearchView = null;
  }
}
