/*
 * Dagger module that hands the view given to its constructor to anything that needs
 * ChatRecordContract.View.
 */
package com.evratix.thinksnsplus.modules.chat.record;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatRecordModule {
    private final ChatRecordContract.View mView;

    public ChatRecordModule(ChatRecordContract.View view) {
        mView = view;
    }

    @Provides
    ChatRecordContract.View provideChatRecordContractView() {
        return mView;
    }
}
