/*
 * Keeps the add-topic view; AddTopicComponent reads mView directly, and provideView returns the
 * same object.
 */
package com.evratix.thinksnsplus.modules.q_a.publish.add_topic;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment to the presenter as its view.
 */
@Module
public class AddTopicModule {
    final AddTopicContract.View mView;

    public AddTopicModule(AddTopicContract.View view) {
        mView = view;
    }

    @Provides
    AddTopicContract.View provideView() {
        return mView;
    }
}
