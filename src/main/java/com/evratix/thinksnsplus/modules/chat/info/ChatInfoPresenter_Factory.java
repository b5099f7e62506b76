/*
 * Creates a new ChatInfoPresenter on every get() call. It builds the presenter with the view from
 * the provider, then fills its injected members, so construction always comes before member
 * injection.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatInfoPresenter_Factory implements Factory<ChatInfoPresenter> {
    /**
     * Fills the presenter's fields after construction. See ChatInfoPresenter_MembersInjector.
     */
    private final MembersInjector<ChatInfoPresenter> membersInjector;
    private final Provider<ChatInfoContract.View> viewProvider;

    public ChatInfoPresenter_Factory(MembersInjector<ChatInfoPresenter> membersInjector, Provider<ChatInfoContract.View> viewProvider) {
        // These assertions check for null only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChatInfoPresenter get() {
        // There is no caching: two calls give two presenters that share the same view.
        return MembersInjectors.injectMembers(membersInjector, new ChatInfoPresenter(viewProvider.get()));
    }

    public static Factory<ChatInfoPresenter> create(MembersInjector<ChatInfoPresenter> membersInjector, Provider<ChatInfoContract.View> viewProvider) {
        return new ChatInfoPresenter_Factory(membersInjector, viewProvider);
    }
}
