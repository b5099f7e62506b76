/*
 * Factory that returns the module's view each time get is called; the same instance comes back on
 * every call.
 */
package com.evratix.thinksnsplus.modules.chat.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddGroupModule_ProvideViewFactory implements Factory<AddGroupContract.View> {
    private final AddGroupModule module;

    public AddGroupModule_ProvideViewFactory(AddGroupModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AddGroupContract.View get() {
        // A null view fails here with a NullPointerException and never reaches the presenter.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddGroupContract.View> create(AddGroupModule module) {
        return new AddGroupModule_ProvideViewFactory(module);
    }
}
