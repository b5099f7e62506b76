/*
 * Holds the view passed in at construction and provides it to Dagger for the verify presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.verify;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyModule {
    private final VerifyFriendOrGroupContract.View mView;

    public VerifyModule(VerifyFriendOrGroupContract.View view) {
        this.mView = view;
    }

    @Provides
    VerifyFriendOrGroupContract.View provideView() {
        return mView;
    }
}
