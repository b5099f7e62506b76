/*
 * Declares the fragment-scoped injection component for ChatGroupListFragment. It is built from
 * MessageGroupListModule and depends on AppComponent for shared application objects.
 */
package com.evratix.thinksnsplus.modules.home.message.chatgrouplist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListModule;

import dagger.Component;

@FragmentScoped
@Component(modules = MessageGroupListModule.class, dependencies =
        AppComponent.class)
public interface ChatGroupListComponent extends InjectComponent<ChatGroupListFragment> {
}
