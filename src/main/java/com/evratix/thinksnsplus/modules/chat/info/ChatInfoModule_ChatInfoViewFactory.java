/*
 * Adapts ChatInfoModule's view method to the Factory interface, so the presenter factory can pull
 * the view through a Provider.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatInfoModule_ChatInfoViewFactory implements Factory<ChatInfoContract.View> {
    private final ChatInfoModule module;

    public ChatInfoModule_ChatInfoViewFactory(ChatInfoModule module) {
        // Java assertions run only when enabled, so by default a null module passes here and fails
        // later in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ChatInfoContract.View get() {
        // A null view from the module turns into a NullPointerException carrying this message
        // instead of reaching the presenter.
        return Preconditions.checkNotNull(module.chatInfoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatInfoContract.View> create(ChatInfoModule module) {
        return new ChatInfoModule_ChatInfoViewFactory(module);
    }
}
