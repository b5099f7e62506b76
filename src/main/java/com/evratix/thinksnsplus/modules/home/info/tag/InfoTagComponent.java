/*
 * Declares the Dagger component for the info-tag screen: it takes application-wide bindings from
 * AppComponent and the view from InfoTagModule, and it injects an InfoTagActivity.
 */
package com.evratix.thinksnsplus.modules.home.info.tag;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = AppComponent.class,
        modules = InfoTagModule.class
)
public interface InfoTagComponent extends InjectComponent<InfoTagActivity> {
}
