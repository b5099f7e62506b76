package com.evratix.thinksnsplus.modules.home.container;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.home.HomeModule;

import dagger.Component;

/**
 * The home container's component, built by {@link HomeContainerComponentImpl}; the target is the
 * {@link HomeContainerFragment}.
 */
@FragmentScoped
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeContainerComponent extends InjectComponent {
}
