/*
 * Dagger factory that builds a new ChatRecordPresenter around the view from viewProvider on every
 * get. It then lets the members injector fill the presenter's injected fields before returning it.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatRecordPresenterFactory implements Factory<ChatRecordPresenter> {
    private final MembersInjector<ChatRecordPresenter> membersInjector;
    private final Provider<ChatRecordContract.View> viewProvider;

    public ChatRecordPresenterFactory(MembersInjector<ChatRecordPresenter> membersInjector, Provider<ChatRecordContract.View> viewProvider) {
        // These checks run only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChatRecordPresenter get() {
        // Construction comes first so the presenter has its view, and field injection follows. The
        // constructor therefore must not use injected fields.
        return MembersInjectors.injectMembers(membersInjector, new ChatRecordPresenter(viewProvider.get()));
    }

    public static Factory<ChatRecordPresenter> create(MembersInjector<ChatRecordPresenter> membersInjector, Provider<ChatRecordContract.View> viewProvider) {
        return new ChatRecordPresenterFactory(membersInjector, viewProvider);
    }
}
