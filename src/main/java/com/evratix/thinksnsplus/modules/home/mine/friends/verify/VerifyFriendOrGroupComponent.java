/*
 * Dagger component that joins VerifyModule's view with the app component, and injects the verify
 * activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@Component(modules = VerifyModule.class, dependencies = AppComponent.class)
public interface VerifyFriendOrGroupComponent extends InjectComponent<VerifyFriendOrGroupActivity> {
}
