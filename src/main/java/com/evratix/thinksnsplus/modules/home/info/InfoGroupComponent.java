/*
 * Fragment-scoped component that draws its bindings from InfoGroupModule plus AppComponent and
 * declares nothing beyond what InjectComponent provides.
 */
package com.evratix.thinksnsplus.modules.home.info;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = InfoGroupModule.class,
        dependencies = AppComponent.class)
public interface InfoGroupComponent extends InjectComponent {

}
