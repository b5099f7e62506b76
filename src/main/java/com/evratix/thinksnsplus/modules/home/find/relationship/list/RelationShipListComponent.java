/*
 * Declares the per-fragment injector for RelationShipListFragment. It is scoped to match the
 * presenter and built from RelationShipListModule plus the application-wide AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.find.relationship.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RelationShipListModule.class, dependencies = AppComponent.class)
public interface RelationShipListComponent extends InjectComponent<RelationShipListFragment> {

}
