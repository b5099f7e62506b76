/*
 * Supplies the view given to its constructor to the graph. A null view is accepted here but
 * rejected when DynamicContainerModuleProvideViewFactory.get() runs.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.container;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicContainerModule {
    private DynamicContainerContract.View view;

    public DynamicContainerModule(DynamicContainerContract.View view) {
        this.view = view;
    }

    @Provides
    public DynamicContainerContract.View provideView() {
        return view;
    }
}
