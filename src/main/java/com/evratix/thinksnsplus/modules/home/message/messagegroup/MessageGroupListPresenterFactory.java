/*
 * Each get() builds a new presenter over the view from viewProvider and runs the members injector
 * on it before returning it. mChatRepository is therefore set by the time the caller holds the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a MessageGroupListPresenter over the view and fills its fields.
 */
public final class MessageGroupListPresenterFactory {
    public static Factory<MessageGroupListPresenter> create(MembersInjector<MessageGroupListPresenter> membersInjector,
                                                            Provider<MessageGroupContract.View> viewProvider) {
        return () -> MembersInjectors.injectMembers(membersInjector, new MessageGroupListPresenter(viewProvider.get()));
    }
}
