package com.evratix.thinksnsplus.modules.team;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * 我的团队组件，模块为 {@link MyTeamModule}，依赖 {@link AppComponent} 获取全局单例对象
 */
@FragmentScoped
@Component(modules = MyTeamModule.class, dependencies = AppComponent.class)
public interface MyTeamComponent extends InjectComponent<MyTeamFragment> {
}
