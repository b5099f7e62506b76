/*
 * Dagger component for the friend list, scoped per fragment, taking shared bindings from
 * AppComponent and the view from FriendModule.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = FriendModule.class, dependencies = AppComponent.class)
public interface FriendComponent extends InjectComponent {
}
