/*
 * Dagger component for the dynamic container fragment, fragment-scoped, combining
 * DynamicContainerModule and ShareModule bindings with those exposed by AppComponent, and
 * extending InjectComponent typed to DynamicContainerFragment.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = {DynamicContainerModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface DynamicContainerComponent  extends InjectComponent<DynamicContainerFragment> {

}
