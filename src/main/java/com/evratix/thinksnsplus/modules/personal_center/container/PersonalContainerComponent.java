/*
 * Dagger component that injects PersonalContainerFragment in the fragment scope. It combines the
 * presenter module, ShareModule and the app-wide bindings of AppComponent.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = {PersonalContainerModule.class, ShareModule.class}, dependencies = AppComponent.class)
public interface PersonalContainerComponent extends InjectComponent<PersonalContainerFragment> {
}
