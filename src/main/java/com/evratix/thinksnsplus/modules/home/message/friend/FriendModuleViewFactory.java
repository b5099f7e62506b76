/*
 * Supplies the module's view on each get, and fails instead of ever returning null.
 */
package com.evratix.thinksnsplus.modules.home.message.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendModuleViewFactory implements Factory<FriendContract.View> {
    private final FriendModule module;

    public FriendModuleViewFactory(FriendModule module) {
        // Runs only when the JVM has assertions on; otherwise a null module passes here and fails
        // on the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public FriendContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FriendContract.View> create(FriendModule module) {
        return new FriendModuleViewFactory(module);
    }
}
