package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageGroupListPresenterFactory implements Factory<MessageGroupListPresenter> {
    private final MembersInjector<MessageGroupListPresenter> membersInjector;
    private final Provider<MessageGroupContract.View> viewProvider;

    public MessageGroupListPresenterFactory(MembersInjector<MessageGroupListPresenter> membersInjector,
                                            Provider<MessageGroupContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public MessageGroupListPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MessageGroupListPresenter(viewProvider.get()));
    }

    public static Factory<MessageGroupListPresenter> create(MembersInjector<MessageGroupListPresenter> membersInjector,
                                                            Provider<MessageGroupContract.View> viewProvider) {
        return new MessageGroupListPresenterFactory(membersInjector, viewProvider);
    }
}
