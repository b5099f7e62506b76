/*
 * Keeps the view given to the constructor and hands that same instance to the Dagger graph
 * whenever the contract's view is requested.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalContainerModule {
    private final PersonalContainerContract.View mView;

    public PersonalContainerModule(PersonalContainerContract.View view) {
        this.mView = view;
    }

    @Provides
    PersonalContainerContract.View provideView() {
        return mView;
    }
}
