package com.evratix.thinksnsplus.modules.chat.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatGroupInfoModule_ChatGroupInfoViewFactory implements Factory<ChatInfoContract.View> {
    private final ChatGroupInfoModule module;

    public ChatGroupInfoModule_ChatGroupInfoViewFactory(ChatGroupInfoModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChatInfoContract.View get() {
        return Preconditions.checkNotNull(module.chatGroupInfoView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatInfoContract.View> create(ChatGroupInfoModule module) {
        return new ChatGroupInfoModule_ChatGroupInfoViewFactory(module);
    }
}
