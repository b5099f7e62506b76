/*
 * Dagger module that holds the FriendContract.View given at construction and hands that same
 * instance to every injection.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendModule {
    private final FriendContract.View view;

    public FriendModule(FriendContract.View view) {
        this.view = view;
    }

    @Provides
    public FriendContract.View provideView() {
        return view;
    }
}
