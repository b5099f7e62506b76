/*
 * Dagger component that builds the add-group objects from AddGroupModule and AppComponent and
 * injects an AddGroupActivity, scoped per fragment.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = AddGroupModule.class, dependencies = AppComponent.class)
public interface AddGroupComponent extends InjectComponent<AddGroupActivity> {
}
