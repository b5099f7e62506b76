/*
 * Creates notice details presenters in two steps: first constructor injection with the view from
 * viewProvider, then member injection through the supplied injector.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeDetailsPresenter_Factory implements Factory<NoticeDetailsPresenter> {
    private final MembersInjector<NoticeDetailsPresenter> membersInjector;
    private final Provider<NoticeDetailsContract.View> viewProvider;

    public NoticeDetailsPresenter_Factory(MembersInjector<NoticeDetailsPresenter> membersInjector,
            Provider<NoticeDetailsContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public NoticeDetailsPresenter get() {
        // Builds a new presenter on each get(). MembersInjectors.injectMembers runs the injector
        // on it and returns the same instance, so noticeRepository is set only after construction
        // has finished.
        return MembersInjectors.injectMembers(
                membersInjector, new NoticeDetailsPresenter(viewProvider.get()));
    }

    public static Factory<NoticeDetailsPresenter> create(
            MembersInjector<NoticeDetailsPresenter> membersInjector,
            Provider<NoticeDetailsContract.View> viewProvider) {
        return new NoticeDetailsPresenter_Factory(membersInjector, viewProvider);
    }
}
