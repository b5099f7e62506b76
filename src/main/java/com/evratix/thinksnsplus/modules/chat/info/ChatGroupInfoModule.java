package com.evratix.thinksnsplus.modules.chat.info;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatGroupInfoModule {
    private final ChatInfoContract.View mView;

    public ChatGroupInfoModule(ChatInfoContract.View view) {
        mView = view;
    }

    @Provides
    ChatInfoContract.View chatGroupInfoView() {
        return mView;
    }
}
