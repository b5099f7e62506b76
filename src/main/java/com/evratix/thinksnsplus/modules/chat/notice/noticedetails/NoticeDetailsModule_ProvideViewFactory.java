/*
 * Adapts NoticeDetailsModule.provideView to a Dagger Factory, so the component can request the
 * view through a Provider.
 */
package com.evratix.thinksnsplus.modules.chat.notice.noticedetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeDetailsModule_ProvideViewFactory
        implements Factory<NoticeDetailsContract.View> {
    private final NoticeDetailsModule module;

    public NoticeDetailsModule_ProvideViewFactory(NoticeDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NoticeDetailsContract.View get() {
        // A module built with a null view is accepted by its constructor but fails here, on the
        // first get(), with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NoticeDetailsContract.View> create(NoticeDetailsModule module) {
        return new NoticeDetailsModule_ProvideViewFactory(module);
    }

    /**
     * Proxies {@link NoticeDetailsModule#provideView()}.
     */
    public static NoticeDetailsContract.View proxyProvideView(NoticeDetailsModule instance) {
        // Unlike get(), this calls the module directly with no null check, so a null view is
        // returned unchanged.
        return instance.provideView();
    }
}
