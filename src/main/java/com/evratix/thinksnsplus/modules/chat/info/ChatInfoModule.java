/*
 * Hands the screen's view to the injector, so the presenter can receive it through its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatInfoModule {
    /**
     * Set once in the constructor and returned unchanged by every call to the provider.
     */
    private final ChatInfoContract.View mView;

    public ChatInfoModule(ChatInfoContract.View view) {
        mView = view;
    }

    @Provides
    ChatInfoContract.View chatInfoView() {
        return mView;
    }
}
