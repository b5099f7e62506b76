/*
 * Supplies the module's view to the component whenever a MainRecommContract.View is needed. A null
 * view is rejected with a NullPointerException instead of reaching the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.main.recomm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommViewModule_ProvideViewFactory implements Factory<MainRecommContract.View> {
    private final RecommViewModule module;

    public RecommViewModule_ProvideViewFactory(RecommViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MainRecommContract.View get() {
        return provideView();
    }

    public MainRecommContract.View provideView() {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainRecommContract.View> create(RecommViewModule module) {
        return new RecommViewModule_ProvideViewFactory(module);
    }
}
