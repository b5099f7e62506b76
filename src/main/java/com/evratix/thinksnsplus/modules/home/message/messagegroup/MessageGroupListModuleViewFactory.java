package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageGroupListModuleViewFactory implements Factory<MessageGroupContract.View> {
    private final MessageGroupListModule module;

    public MessageGroupListModuleViewFactory(MessageGroupListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MessageGroupContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageGroupContract.View> create(MessageGroupListModule module) {
        return new MessageGroupListModuleViewFactory(module);
    }
}
