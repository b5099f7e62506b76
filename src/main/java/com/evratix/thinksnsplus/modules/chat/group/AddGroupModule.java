/*
 * Supplies the fragment passed to its constructor as the view that the add-group presenter reports
 * to.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import dagger.Module;
import dagger.Provides;

@Module
public class AddGroupModule {
    private final AddGroupContract.View mView;

    public AddGroupModule(AddGroupContract.View view) {
        mView = view;
    }

    @Provides
    AddGroupContract.View provideView() {
        return mView;
    }
}
