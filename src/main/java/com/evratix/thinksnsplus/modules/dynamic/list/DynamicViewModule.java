/*
 * Dagger module that holds one view given at construction and provides that same instance each
 * time.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicViewModule {
    private final DynamicContract.View view;

    public DynamicViewModule(DynamicContract.View view) {
        this.view = view;
    }

    @Provides
    DynamicContract.View provideView(){
        return view;
    }
}
