/*
 * Holds the view given at construction and returns that same instance whenever Dagger asks for a
 * NotificationReviewContract.View.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview.friendandgroup;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationReviewModule {

    private NotificationReviewContract.View view;

    public NotificationReviewModule(NotificationReviewContract.View view) {
        this.view = view;
    }

    @Provides
    public NotificationReviewContract.View provideView() {
        return view;
    }
}
