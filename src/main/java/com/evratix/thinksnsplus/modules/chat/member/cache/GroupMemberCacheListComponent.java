/*
 * Dagger component for the member list, scoped to the fragment and built on the app component and
 * GroupMemberCacheListModule.
 */
package com.evratix.thinksnsplus.modules.chat.member.cache;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = GroupMemberCacheListModule.class, dependencies = AppComponent.class)
public interface GroupMemberCacheListComponent extends InjectComponent {
}
