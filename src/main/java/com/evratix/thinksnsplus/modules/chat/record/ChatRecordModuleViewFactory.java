/*
 * Dagger factory that returns the module's view on every get and fails fast when the module holds
 * none.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRecordModuleViewFactory implements Factory<ChatRecordContract.View> {
    private final ChatRecordModule module;

    public ChatRecordModuleViewFactory(ChatRecordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChatRecordContract.View get() {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // was built with a null view, because the provider method is not marked nullable.
        return Preconditions.checkNotNull(module.provideChatRecordContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatRecordContract.View> create(ChatRecordModule module) {
        return new ChatRecordModuleViewFactory(module);
    }
}
