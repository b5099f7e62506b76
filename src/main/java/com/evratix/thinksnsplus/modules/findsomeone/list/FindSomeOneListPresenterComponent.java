/*
 * Declares the fragment-scoped injector for FindSomeOneListFragment. It is built from
 * FindSomeOneListModule plus the AppComponent, which supplies the Application and the
 * ServiceManager.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = FindSomeOneListModule.class, dependencies = AppComponent.class)
public interface FindSomeOneListPresenterComponent extends InjectComponent<FindSomeOneListFragment> {

}
