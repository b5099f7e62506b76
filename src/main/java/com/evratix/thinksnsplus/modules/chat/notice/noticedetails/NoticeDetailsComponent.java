/*
 * Dagger component for the notice detail page, scoped to the fragment and built on the app
 * component and NoticeDetailsModule.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = NoticeDetailsModule.class, dependencies = AppComponent.class)
public interface NoticeDetailsComponent extends InjectComponent {
}
