/*
 * Injects the notice details activity by passing the presenter provider, which
 * DaggerNoticeDetailsComponent builds from NoticeDetailsPresenter_Factory, to
 * BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailsActivityMembersInjector implements MembersInjector<NoticeDetailsActivity> {
    private final Provider<NoticeDetailsPresenter> presenterProvider;

    public NoticeDetailsActivityMembersInjector(Provider<NoticeDetailsPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NoticeDetailsActivity> create(
            Provider<NoticeDetailsPresenter> presenterProvider) {
        return new NoticeDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NoticeDetailsActivity instance) {
        // Null is rejected before the presenter provider is passed on, so nothing is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity's members are set by this single BaseActivityInjector call and nothing
        // else.
        BaseActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
