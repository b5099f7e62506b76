/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and uses
 * InfoContainerModule, and inherits an inject method for InfoParentFragment from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.info.parent;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.information.infomain.container.InfoContainerModule;

@FragmentScoped
@dagger.Component(dependencies = AppComponent.class, modules = InfoContainerModule.class)
public interface InfoParentComponent extends InjectComponent<InfoParentFragment> {
}
