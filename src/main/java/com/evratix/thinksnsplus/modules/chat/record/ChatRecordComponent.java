/*
 * Dagger component that injects ChatRecordActivity, taking the view from ChatRecordModule and
 * shared objects from AppComponent, under FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = ChatRecordModule.class, dependencies = AppComponent.class)
public interface ChatRecordComponent extends InjectComponent<ChatRecordActivity> {
}
