/*
 * Declares the fragment-scoped injector for GroupInfoActivity, built from GroupInfoModule and the
 * bindings that AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.chat.info.group;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules={GroupInfoModule.class}, dependencies={AppComponent.class})
public abstract interface GroupInfoComponent extends InjectComponent<GroupInfoActivity>{

}
