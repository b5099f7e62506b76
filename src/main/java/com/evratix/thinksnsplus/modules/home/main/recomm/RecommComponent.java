package com.evratix.thinksnsplus.modules.home.main.recomm;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * The recommend tab's component: the view from {@link RecommViewModule}, the repositories from
 * {@link AppComponent}.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RecommViewModule.class)
public interface RecommComponent extends InjectComponent<RecommFragment> {
}
