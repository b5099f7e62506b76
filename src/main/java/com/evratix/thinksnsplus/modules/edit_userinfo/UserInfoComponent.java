/*
 * Declares the fragment-scoped injector for UserInfoActivity, built from UserInfoModule plus the
 * objects AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = UserInfoModule.class, dependencies = AppComponent.class)
public interface UserInfoComponent extends InjectComponent<UserInfoActivity> {

}
