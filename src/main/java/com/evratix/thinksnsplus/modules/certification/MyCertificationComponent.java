/*
 * Fragment-scoped Dagger component that combines MyCertificationModule with AppComponent; the
 * activity builds it and calls inject on itself.
 */
package com.evratix.thinksnsplus.modules.certification;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = MyCertificationModule.class, dependencies = AppComponent.class)
public interface MyCertificationComponent extends InjectComponent<MyCertificationActivity> {
}
