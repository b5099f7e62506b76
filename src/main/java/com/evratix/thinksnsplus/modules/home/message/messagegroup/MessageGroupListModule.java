/*
 * Dagger module that hands the view given at construction to anything in the graph asking for
 * MessageGroupContract.View.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageGroupListModule {
    private final MessageGroupContract.View view;

    public MessageGroupListModule(MessageGroupContract.View view) {
        this.view = view;
    }

    @Provides
    public MessageGroupContract.View provideView() {
        return view;
    }
}
