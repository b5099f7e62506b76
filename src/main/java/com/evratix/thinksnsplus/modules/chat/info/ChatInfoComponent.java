/*
 * Builds the fragment-scoped injector for the single-chat info screen. ChatInfoModule supplies the
 * view, and AppComponent supplies the application-wide objects.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Scoped to one fragment, so anything it scopes lives as long as the fragment's injector.
 */
@FragmentScoped
@Component(modules = ChatInfoModule.class, dependencies = AppComponent.class)
public interface ChatInfoComponent extends InjectComponent {
}
